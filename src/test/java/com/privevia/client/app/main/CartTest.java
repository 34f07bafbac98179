/*
 * Exercises the cart and checkout screens against the server's database. Helpers put goods, an
 * address, coupons or a cash card into the logged-in member's account through direct server calls.
 * The tests then open the cart tab, go to the confirm screen, pick options on child screens, and
 * hand each child's result back with back(). Assertions read both the screens and the rows in
 * server.Db, so each change made on screen is also checked where it is stored. confirmWithTime
 * leaves the picked delivery slot in the static field slot, which a later test compares with the
 * stored order.
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.center.choicecommodity.CheckGoodsTypeActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.center.shoppingcar.InvoiceInfoActivity;
import com.privevia.client.app.main.voice.tools.SDcardTools;
import com.privevia.client.app.main.center.shoppingcar.PayChoiceActivity;
import com.privevia.client.app.main.center.shoppingcar.ProductsListActivity;
import com.privevia.client.app.main.center.personal.redpacket.ChoiceRedPacketActivity;
import com.alipay.sdk.app.PayTask;
import com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/** The cart, confirming and submitting an order, paying. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

	/**
	 * This is the logged-in member's id as the app stored it; it is empty when nobody is logged
	 * in, and the helpers then send or query an empty member_id.
	 */
	static String memberId() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
	}

	static List<JsonObject> cartRows() {
		// The read holds the server.Db class lock, as order() does, so it cannot run in the middle
		// of other code holding that lock.
		synchronized (server.Db.class) {
			return server.Db.all("carts", "member_id", memberId());
		}
	}

	/** The text of the tip the screen shows last (BaseActivity.showTips). */
	static String tip() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns an empty string, not null, when there is no dialog or it has no message view, so
		// callers can compare with equals at once.
		TextView t = d == null ? null : (TextView) d.findViewById(R.id.message_content);
		return t == null ? "" : t.getText().toString();
	}

	static NewShoppingCartActivity cartFromTab() {
		AppMainActivity main = Screens.open(AppMainActivity.class);
		// Drains the screen starts the main screen made while opening, so follow below finds the
		// cart screen that the tab click starts.
		while (Screens.nextStarted() != null) {
			// the screens the main screen opens itself are not followed here
		}
		Screens.click(main, R.id.shoppingCart);
		return Screens.follow(NewShoppingCartActivity.class);
	}


	/** Setup: goods into the member's cart at supermarket 40 (the goods screens' own request). */
	static void addCart(String goodsId, String num) {
		// weight is sent equal to num, and dealer_id 40 ties the row to the supermarket the tests
		// check out at.
		Screens.call("AddCart", "{\"member_id\":\"" + memberId() + "\",\"dealer_id\":\"40\",\"goods_id\":\"" + goodsId
				+ "\",\"num\":\"" + num + "\",\"weight\":\"" + num + "\",\"ploy_type\":\"0\"}");
	}

	/** Setup: the member's address near supermarket 40 with a consignee. */
	static void address() {
		Screens.call("SaveConsigneeInfo", "{\"member_id\":\"" + memberId() + "\",\"consignee\":\"张三\",\"contact_phone\":\"13800000000\","
				+ "\"address\":\"3号楼101\",\"wng\":\"39.9139\",\"lng\":\"116.4107\",\"address_title\":\"王府井大街\",\"dealer_id\":\"40\"}");
	}

	/** Hands the result a finished screen set back to the screen that started it for a result. */
	static void back(Activity parent, Activity child) {
		// This is the intent the parent started for a result; receiveResult needs it to match the
		// result to the request.
		Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
		// The child must have finished before its result code and intent are read.
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		Screens.step(10);
	}

	/** The cart's confirm screen, with a delivery time picked on the time screen. */
	static ConfirmOrdersActivity confirmWithTime() {
		final NewShoppingCartActivity cart = cartFromTab();
		// Both parts must hold: the settle label has appeared and counts a ticked item. For
		// example, 去结算(2) passes and 去结算(0) keeps waiting.
		Screens.waitFor("cart", () -> !Screens.texts(cart).contains("去结算(0)") && Screens.texts(cart).contains("去结算("));
		Screens.click(cart, R.id.settleAccounts_layout);
		final ConfirmOrdersActivity confirm = Screens.follow(ConfirmOrdersActivity.class);
		Screens.waitFor("confirm", () -> Screens.texts(confirm).contains("在线支付"));
		Screens.click(confirm, R.id.pay_distribution_layout);
		final ProductsPayDistributionActivity time = Screens.follow(ProductsPayDistributionActivity.class);
		Screens.waitFor("slots", () -> ((TextView) time.findViewById(R.id.timeedit)).getText().length() > 0);
		// The slot is kept in the static field so a test can compare it with the order's
		// send_time.
		slot = pickLaterSlot(time);
		Screens.click(time, R.id.submit_button);
		Screens.waitFor("time chosen", time::isFinishing);
		// Handing the time screen's result back makes the confirm screen show the chosen slot.
		back(confirm, time);
		return confirm;
	}

	/** The delivery slot that confirmWithTime picked. */
	static String slot;

	/** On the time screen, picks the second day and its last slot from the lists; returns the slot sent. */
	static String pickLaterSlot(ProductsPayDistributionActivity time) {
		String first = text(time, R.id.timeedit);
		Screens.click(time, R.id.date_week_lin_new);
		// The date row opens a dialog whose list is read from the latest dialog; item 1 is the
		// second day.
		ListView days = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.note_hour_optionList);
		shadowOf(days).performItemClick(1);
		Screens.click(time, R.id.data_time_lin_new);
		ListView slots = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.note_hour_optionList);
		// This picks the last slot of that day, at index count − 1.
		shadowOf(slots).performItemClick(slots.getAdapter().getCount() - 1);
		String picked = text(time, R.id.timeedit);
		// The date part, before the first space, must differ from the default, which proves the
		// second day took effect.
		assertNotEquals(first.split(" ")[0], picked.split(" ")[0]);
		// Characters 11 to 15 are the HH:mm that follows a 10-character date and a space; the time
		// label must start with the same hour and minute.
		assertEquals(picked.substring(11, 16), text(time, R.id.time_tv_new).substring(0, 5));
		return picked;
	}

	/** Submits the confirmed order, closes the success tip and opens the screen the app starts then. */
	static OrderSubmitResultActivity submit(ConfirmOrdersActivity confirm) {
		Screens.click(confirm, R.id.submit_order_button);
		Screens.waitFor("submitted", () -> tip().contains("提交成功"));
		ShadowDialog.getLatestDialog().findViewById(R.id.net_close_button).performClick();
		return Screens.follow(OrderSubmitResultActivity.class);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static JsonObject order(String sn) {
		synchronized (server.Db.class) {
			return server.Db.find("orders", "order_sn", sn);
		}
	}

	/** Picks a channel on the payment screen the result screen opened, and hands the pick back. */
	static void payWith(OrderSubmitResultActivity result, int channel) {
		final PaymentMethodActivity pay = Screens.follow(PaymentMethodActivity.class);
		final ListView list = (ListView) pay.findViewById(R.id.payment_listview);
		// Waits for both channels to load; the tests below use index 0 for Alipay and index 1 for
		// WeChat.
		Screens.waitFor("pay channels", () -> list.getAdapter().getCount() == 2);
		shadowOf(list).performItemClick(channel);
		back(result, pay);
	}

	@Test
	public void submitWithInvoiceAndVoiceNoteTurnsTickedCartIntoAnOrder() throws Exception {
		Screens.member();
		addCart("1005", "2");
		addCart("1024", "1");
		address();
		// Marks external storage as mounted, which is the state SDcardTools.isHaveSDcard looks
		// for.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		final ConfirmOrdersActivity confirm = confirmWithTime();
		// a company invoice
		Screens.click(confirm, R.id.invoice_switch_button);
		Screens.click(confirm, R.id.invoice_layout);
		InvoiceInfoActivity invoice = Screens.follow(InvoiceInfoActivity.class);
		Screens.click(invoice, R.id.company_invoice);
		((EditText) invoice.findViewById(R.id.invoice_name)).setText("某某科技有限公司");
		// choose_type1 is the content type that the stored order later shows as 办公用品.
		Screens.click(invoice, R.id.choose_type1);
		Screens.click(invoice, R.id.confirm_button);
		back(confirm, invoice);
		assertEquals("某某科技有限公司", text(confirm, R.id.invoice_name));
		// a voice note: hold the button about three seconds (the recorder's file is written here, as a device would)
		File voice = new File(SDcardTools.getSDPath() + "/privevia/voice/voice.amr");
		View hold = confirm.findViewById(R.id.voice_message_button);
		long t = SystemClock.uptimeMillis();
		// The file is written before the touch goes down, so it exists with known bytes that the
		// order's voice field can be compared with.
		voice.getParentFile().mkdirs();
		Files.write(voice.toPath(), "#!AMR\n voice".getBytes("UTF-8"));
		// The down and up events are 3000 ms apart, with 3000 ms of steps between them, which
		// gives the length label 3 ''; the up event goes to the screen, not to the button.
		hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Screens.step(3000);
		confirm.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
		assertTrue(confirm.findViewById(R.id.voice_player_layout).isShown());
		assertEquals("3 ''", text(confirm, R.id.voice_time_length));
		final OrderSubmitResultActivity result = submit(confirm);
		String sn = text(result, R.id.order_sn_tv);
		JsonObject o = order(sn);
		// 2 × 12.80 + 8.50 with the shipping fee of 5 below 49
		assertEquals("39.10", o.get("order_amount").getAsString());
		assertEquals(2, o.getAsJsonArray("goods").size());
		assertEquals("某某科技有限公司", o.getAsJsonObject("invoice").get("title").getAsString());
		assertEquals("办公用品", o.getAsJsonObject("invoice").get("content").getAsString());
		assertEquals("3", o.get("voice_time").getAsString());
		assertEquals(slot, o.get("send_time").getAsString());
		// MIME decoding accepts line breaks in the Base64 text, and the decoded bytes must equal
		// the file.
		assertArrayEquals(Files.readAllBytes(voice.toPath()), Base64.getMimeDecoder().decode(o.get("voice").getAsString()));
		// Submitting removed the ordered rows from the server cart.
		assertTrue(cartRows().isEmpty());
		assertTrue(Screens.texts(result).contains(sn));
		assertTrue(result.findViewById(R.id.immediate_payment_button).isShown());
	}

	/** The cart's count dialog: opened from the row, filled, confirmed. */
	static void typeCount(NewShoppingCartActivity cart, String count, String jin, String liang) {
		Screens.click(cart, R.id.goods_count);
		Dialog d = null;
		// Of the shown dialogs, the last one that is still showing and has the update button is
		// used.
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			d = shown.isShowing() && shown.findViewById(R.id.update_count_button) != null ? shown : d;
		}
		// A null count means weighed goods, so the jin and liang fields are filled instead.
		if (count != null) {
			((EditText) d.findViewById(R.id.count_tv)).setText(count);
		} else {
			((EditText) d.findViewById(R.id.jin_et)).setText(jin);
			((EditText) d.findViewById(R.id.liang_et)).setText(liang);
		}
		d.findViewById(R.id.update_count_button).performClick();
		Screens.step(10);
	}

	@Test
	public void cartCountAndWeightChecks() throws Exception {
		Screens.member();
		addCart("1015", "2");
		final NewShoppingCartActivity cart = cartFromTab();
		Screens.waitFor("cart", () -> Screens.texts(cart).contains("北牧老酸奶 原味"));
		typeCount(cart, "", null, null);
		assertEquals("请输入商品数量", tip());
		typeCount(cart, "1", null, null);
		// The tip is read at once without a wait, because this refusal is made on the device.
		assertEquals("您购买的商品数量应大于2", tip());
		// the server refuses more than it has in stock, and the app shows why
		typeCount(cart, "999", null, null);
		Screens.waitFor("stock", () -> tip().startsWith("库存不足"));
		typeCount(cart, "5", null, null);
		// A count of 5 is accepted, and the server row changes to 5.
		Screens.waitFor("five", () -> cartRows().get(0).get("num").getAsDouble() == 5);
		// weighed goods: jin and liang
		Screens.call("CartDelete", "{\"member_id\":\"" + memberId() + "\",\"cart_id\":\"" + cartRows().get(0).get("cart_id").getAsString() + "\"}");
		addCart("1002", "1");
		cart.finish();
		final NewShoppingCartActivity cart2 = cartFromTab();
		Screens.waitFor("pears", () -> Screens.texts(cart2).contains("库尔勒香梨"));
		typeCount(cart2, null, "0", "");
		assertEquals("请输入商品重量", tip());
		// 0 jin 3 liang is 0.3 jin, which is below the 0.5 jin minimum.
		typeCount(cart2, null, "0", "3");
		assertEquals("您购买的商品重量应大于0.5斤", tip());
		// 1 jin 5 liang is stored as 1.5 and shown as 1斤5两.
		typeCount(cart2, null, "1", "5");
		Screens.waitFor("weight", () -> cartRows().get(0).get("num").getAsDouble() == 1.5);
		Screens.waitFor("shown", () -> Screens.texts(cart2).contains("1斤5两"));
	}

	@Test
	public void submitChecksTimeAndConsignee() throws Exception {
		Screens.member();
		// There is no address() call here, so the consignee row asks for one.
		addCart("1013", "1");
		final NewShoppingCartActivity cart = cartFromTab();
		Screens.waitFor("cart", () -> Screens.texts(cart).contains("去结算(1)"));
		Screens.click(cart, R.id.settleAccounts_layout);
		final ConfirmOrdersActivity confirm = Screens.follow(ConfirmOrdersActivity.class);
		Screens.waitFor("confirm", () -> Screens.texts(confirm).contains("在线支付"));
		assertEquals("请填写收货信息", text(confirm, R.id.consignee_name));
		// With neither a time nor a consignee set, the time is checked first.
		Screens.click(confirm, R.id.submit_order_button);
		assertEquals("请选择送达时间", tip());
		Screens.click(confirm, R.id.pay_distribution_layout);
		ProductsPayDistributionActivity time = Screens.follow(ProductsPayDistributionActivity.class);
		Screens.waitFor("slots", () -> text(time, R.id.timeedit).length() > 0);
		// The default slot is accepted as it is.
		Screens.click(time, R.id.submit_button);
		Screens.waitFor("time chosen", time::isFinishing);
		back(confirm, time);
		Screens.click(confirm, R.id.submit_order_button);
		assertEquals("请选择收货人地址", tip());
		// a note longer than 250 characters is turned away
		Screens.click(confirm, R.id.text_keyword_button);
		StringBuilder note = new StringBuilder();
		// The phrase is 11 characters long, so 26 copies make 286 characters, over the 250 limit.
		for (int i = 0; i < 26; i++) {
			note.append("请送到楼下门卫处谢谢！");
		}
		((EditText) confirm.findViewById(R.id.commont_tv)).setText(note);
		Screens.click(confirm, R.id.voice_button);
		// The note is refused with a toast, not a tip dialog.
		assertEquals("留言字符长度请限制在250以内。", ShadowToast.getTextOfLatestToast());
		// The cart row remains, so nothing was ordered.
		assertEquals(1, cartRows().size());
	}

	@Test
	public void confirmShowsServerAmountsWithCouponBalanceAndPayChoice() throws Exception {
		Screens.member();
		addCart("1020", "2");
		address();
		// Two coupons and a cash card are added on the server before the confirm screen loads
		// them.
		Screens.call("MemberBonusAdd", "{\"member_id\":\"" + memberId() + "\",\"card_no\":\"MAN20\"}");
		Screens.call("MemberBonusAdd", "{\"member_id\":\"" + memberId() + "\",\"card_no\":\"YX5\"}");
		Screens.call("CashCardsAdd", "{\"member_id\":\"" + memberId() + "\",\"card_no\":\"8800100000001\",\"card_pwd\":\"123456\"}");
		final ConfirmOrdersActivity confirm = confirmWithTime();
		final TextView toPay = (TextView) confirm.findViewById(R.id.forecast_amount_tv1);
		// 2 × 69.90, free shipping from 49, the best coupon (20) and the balance (50) taken off
		assertTrue(Screens.texts(confirm).contains("￥139.80"));
		assertEquals("满100减20", text(confirm, R.id.use_redpacket_tv));
		assertEquals("69.80", toPay.getText().toString());
		// without the balance
		Screens.click(confirm, R.id.use_balance_button);
		// 139.80 minus the 20 coupon is 119.80 once the 50 balance is no longer taken off.
		Screens.waitFor("no balance", () -> toPay.getText().toString().equals("119.80"));
		// another coupon from the coupon screen
		Screens.click(confirm, R.id.use_redpacket_layout);
		final ChoiceRedPacketActivity coupons = Screens.follow(ChoiceRedPacketActivity.class);
		ListView list = (ListView) coupons.findViewById(R.id.redpacket_ListView);
		// populateItems makes the list build its rows, so getChildAt below returns one.
		shadowOf(list).populateItems();
		assertEquals(2, list.getAdapter().getCount());
		// The test does not rely on the coupon order, so the 5-yuan coupon's row is found by its
		// name.
		int yx5 = ((com.privevia.client.app.main.beans.MyRedPacket) list.getAdapter().getItem(0)).bonus_name.equals("无门槛5元券") ? 0 : 1;
		list.getChildAt(yx5).performClick();
		back(confirm, coupons);
		// 139.80 − 5 = 134.80, still without the balance.
		Screens.waitFor("other coupon", () -> toPay.getText().toString().equals("134.80"));
		assertEquals("无门槛5元券", text(confirm, R.id.use_redpacket_tv));
		// cash on delivery from the pay choice screen
		Screens.click(confirm, R.id.payment_method_linearlayout);
		final PayChoiceActivity choice = Screens.follow(PayChoiceActivity.class);
		// Waits for the check image to be set before picking cash on delivery.
		Screens.waitFor("pay choice", () -> ((android.widget.ImageView) choice.findViewById(R.id.paychioce_checked_img)).getDrawable() != null);
		Screens.click(choice, R.id.paychioce_layout);
		back(confirm, choice);
		assertEquals("货到付款", text(confirm, R.id.payment_tv));
		// the goods list of the checkout
		Screens.click(confirm, R.id.products_list_layout);
		final ProductsListActivity goods = Screens.follow(ProductsListActivity.class);
		Screens.waitFor("goods list", () -> Screens.texts(goods).contains("五常稻花香大米 5kg"));
	}

	@Test
	public void payOnlineStaysUnpaidUntilAlipayAnswersPaid() throws Exception {
		Screens.member();
		addCart("1013", "1");
		address();
		final OrderSubmitResultActivity result = submit(confirmWithTime());
		final String sn = ((TextView) result.findViewById(R.id.order_sn_tv)).getText().toString();
		// The checks below use pay_status 1 as unpaid and 2 as paid.
		assertEquals("1", order(sn).get("pay_status").getAsString());
		// WeChat pay: no WeChat client on this device
		payWith(result, 1);
		Screens.waitFor("wechat tip", () -> tip().equals("您的手机还未安装微信"));
		// Alipay answers unpaid: the app says so and the order stays unpaid
		Screens.click(result, R.id.immediate_payment_button);
		payWith(result, 0);
		Screens.waitFor("unpaid tip", () -> tip().equals("用户取消支付"));
		assertEquals("1", order(sn).get("pay_status").getAsString());
		// once Alipay answers paid, the app reports it and the server marks the order paid
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		Screens.click(result, R.id.immediate_payment_button);
		payWith(result, 0);
		Screens.waitFor("paid", () -> "2".equals(order(sn).get("pay_status").getAsString()));
		Screens.waitFor("pay success toast", () -> result.getString(R.string.pay_success).equals(ShadowToast.getTextOfLatestToast()));
		// Once the order is paid, the payment button is hidden.
		assertFalse(result.findViewById(R.id.immediate_payment_button).isShown());
	}

	@Test
	public void cartFromGoodsScreensCountsTicksAndDeletes() throws Exception {
		Screens.member();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class).putExtra("goods_id", "1013");
		final NewGoodsDetailActivity detail = Screens.open(NewGoodsDetailActivity.class, i);
		Screens.waitFor("goods detail", () -> Screens.texts(detail).contains("青原纯牛奶"));
		// Adding from the goods detail goes through the spec screen, and the spec screen's button
		// sends the add.
		Screens.click(detail, R.id.addcarButton);
		final CheckGoodsTypeActivity spec = Screens.follow(CheckGoodsTypeActivity.class);
		Screens.waitFor("spec", () -> Screens.texts(spec).contains("青原纯牛奶"));
		Screens.click(spec, R.id.addCarButton);
		Screens.waitFor("cart row", () -> cartRows().size() == 1);

		final NewShoppingCartActivity cart = cartFromTab();
		Screens.waitFor("cart", () -> Screens.texts(cart).contains("去结算(1)"));
		assertTrue(Screens.texts(cart).contains("青原纯牛奶 250ml×12盒"));
		assertTrue(Screens.texts(cart).contains("￥49.90"));
		// + sets the row to 2: the totals come back from the server
		Screens.click(cart, R.id.goods_jia);
		// 2 × 49.90 = 99.80, read from the screen after the server answers.
		Screens.waitFor("two boxes", () -> Screens.texts(cart).contains("￥99.80"));
		assertEquals(2.0, cartRows().get(0).get("num").getAsDouble(), 0);
		// unticking the goods leaves nothing to settle
		Screens.click(cart, R.id.goods_check_box);
		Screens.waitFor("untick", () -> Screens.texts(cart).contains("去结算(0)"));
		// Unticking is stored on the server, not only on the screen.
		assertFalse(cartRows().get(0).get("checked").getAsBoolean());
		Screens.click(cart, R.id.settleAccounts_layout);
		assertEquals("请至少选中一件商品进行结算", tip());
		// the store's box ticks all its goods again
		Screens.click(cart, R.id.supermarket_check_box);
		Screens.waitFor("store ticked", () -> Screens.texts(cart).contains("去结算(1)"));
		// − lowers the count; at 1 it asks before deleting
		Screens.click(cart, R.id.goods_jian);
		Screens.waitFor("one box", () -> cartRows().get(0).get("num").getAsDouble() == 1);
		Screens.waitFor("one box shown", () -> text(cart, R.id.goods_count).equals("1"));
		Screens.click(cart, R.id.goods_jian);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定要删除此商品吗？", ((TextView) ask.findViewById(R.id.toast_content)).getText().toString());
		// gallery_choose_button in the confirm dialog leaves the row in place, as the next
		// assertion checks.
		ask.findViewById(R.id.gallery_choose_button).performClick();
		assertEquals(1, cartRows().size());
		// edit mode: tick and delete, then the empty cart shows
		Screens.click(cart, R.id.right_text);
		Screens.click(cart, R.id.new_delete_layout);
		assertEquals("请选择要删除的商品", tip());
		Screens.click(cart, R.id.goods_check_box);
		Screens.click(cart, R.id.new_delete_layout);
		Screens.waitFor("deleted", () -> cartRows().isEmpty());
		Screens.waitFor("empty cart", () -> cart.findViewById(R.id.no_product_layout).isShown());
	}
}
