/*
 * Robolectric tests cover the member's order list, the order detail and the actions reached from
 * them. member() logs a member in and saves an address, whose id goes into the static address
 * field that order() reads, so member() must run first in every test. order() places orders by
 * calling the server actions AddCart, OrderAffirmTime and OrderSumbit directly, and
 * server.OrderActions.advance moves them on; the tests then drive the screens and check the order
 * stored in server.Db. Rows are found by order number through position() and row(), and results
 * from child screens go back to their parent through back().
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MainOrder;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.center.personal.mainorder.CommentActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.personal.mainorder.OrderDetailActivity;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member's orders, from the personal centre's "my orders" to the order's detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

	static JsonObject call(String action, String data) {
		// Throws if the reply is not a JSON object.
		return JsonParser.parseString(Screens.call(action, data)).getAsJsonObject();
	}

	/**
	 * The address id member() saved; order() sends it as browse_id, so it is stale until member()
	 * runs in the current test.
	 */
	static String address;

	/** A new member, logged in through the app, with a delivery address at the supermarket 40. */
	static void member() {
		// A connected wifi network as a phone reports it (the app logs refused replies with its type name).
		android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
				android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
		// The type name is written into the field by reflection, so the network reports "WIFI" as
		// its type name.
		org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		Screens.member();
		// The address is tied to dealer 40, the same dealer order() uses.
		address = call("SaveConsigneeInfo", "{\"member_id\":\"" + BaseActivity.currentUser.id + "\",\"consignee\":\"王五\","
				+ "\"contact_phone\":\"13912345678\",\"address\":\"3号楼101\",\"wng\":\"39.914\",\"lng\":\"116.405\",\"dealer_id\":\"40\"}")
				.get("address_id").getAsString();
	}

	/** An order submitted as checkout does: the goods in the member's cart, a delivery slot, the pay method. */
	static String order(String payId) {
		// Member and dealer fields shared by all three calls below.
		String m = "\"member_id\":\"" + BaseActivity.currentUser.id + "\",\"dealer_id\":\"40\"";
		// Puts goods 1001 with weight "2" in the cart; the detail test shows this as one line of
		// goods at ￥13.60.
		call("AddCart", "{" + m + ",\"goods_id\":\"1001\",\"weight\":\"2\"}");
		// Takes the first time slot of the first day: data[0].time_list[0].time_val.
		String slot = call("OrderAffirmTime", "{" + m + "}").getAsJsonArray("data").get(0).getAsJsonObject()
				.getAsJsonArray("time_list").get(0).getAsJsonObject().get("time_val").getAsString();
		// payId "1" leaves the order unpaid ("未支付"), "2" is cash on delivery; the note "放门口" shows
		// as the order's comment.
		return call("OrderSumbit", "{" + m + ",\"time\":\"" + slot + "\",\"browse_id\":\"" + address + "\",\"pay_id\":\"" + payId
				+ "\",\"content\":\"放门口\"}").get("order_sn").getAsString();
	}

	/** A cash-on-delivery order moved on by the supermarket until it is finished. */
	static String finishedOrder() {
		String sn = order("2");
		// The condition does the work: advance runs at most three times and stops once it returns
		// 7, e.g. after one call if the first advance already gives 7.
		for (int i = 0; i < 3 && server.OrderActions.advance(sn) != 7; i++) {
		}
		// Status 7 is what the tests treat as finished; it enables delete, return and rating.
		assertEquals(7, stored(sn).get("status").getAsInt());
		return sn;
	}

	static JsonObject stored(String sn) {
		return server.Db.find("orders", "order_sn", sn);
	}

	/** My orders, opened from the personal centre by the view with that id. */
	static MainOrderActivity orders(int entry) {
		PersonalCenterActivity pc = Screens.open(PersonalCenterActivity.class);
		// The entry id chooses the list: orderLayout for all orders, wait_moneyLayout,
		// wait_receiptLayout or wait_commentLayout for one status.
		Screens.click(pc, entry);
		final MainOrderActivity list = Screens.follow(MainOrderActivity.class);
		// Done when either the empty message shows or any order row exists.
		Screens.waitFor("orders", () -> list.findViewById(R.id.messageLayout).isShown() || position(list, null) >= 0);
		return list;
	}

	static ListView rows(Activity list) {
		// The inner ListView of the pull-to-refresh wrapper holds the order rows.
		return ((PullToRefreshListView) list.findViewById(R.id.orderListView)).getRefreshableView();
	}

	/** The list position of that order (of the first order for null), or -1. */
	static int position(Activity list, String sn) {
		ListView lv = rows(list);
		for (int i = 0; i < lv.getCount(); i++) {
			Object o = lv.getItemAtPosition(i);
			// Items that are not MainOrder are skipped; a null sn matches the first order.
			if (o instanceof MainOrder && (sn == null || sn.equals(((MainOrder) o).order_sn))) {
				return i;
			}
		}
		return -1;
	}

	/** The list row that shows that order (scrolled to), or null. */
	static View row(Activity list, String sn) {
		ListView lv = rows(list);
		int p = position(list, sn);
		if (p < 0) {
			return null;
		}
		// Only rows on screen are children, so the list scrolls to the position and steps 10 ms
		// before the children are searched; sn must be non-null here.
		lv.setSelection(p);
		Screens.step(10);
		for (int i = 0; i < lv.getChildCount(); i++) {
			TextView t = lv.getChildAt(i).findViewById(R.id.orderidTextView);
			if (t != null && sn.equals(t.getText().toString())) {
				return lv.getChildAt(i);
			}
		}
		return null;
	}

	static OrderDetailActivity detail(String sn) {
		MainOrderActivity list = orders(R.id.orderLayout);
		row(list, sn).performClick();
		final OrderDetailActivity d = Screens.follow(OrderDetailActivity.class);
		// Waits until the detail content is visible, which the tests treat as loaded.
		Screens.waitFor("detail", () -> d.findViewById(R.id.personal_order_detail_content).getVisibility() == View.VISIBLE);
		return d;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity a, int id) {
		return a.findViewById(id).isShown();
	}

	/** Clicks a view of the dialog on top. */
	static void dialogClick(int id) {
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(id).performClick();
		Screens.step(10);
	}

	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Gives "" when no dialog was shown or the latest one is closed.
		return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
	}

	static String texts(View v) {
		if (v instanceof TextView) {
			// Each TextView, buttons included, gives its text and " | "; views are visited depth
			// first, so the result reads in layout order, e.g. "返回 | 打赏 | ...".
			return ((TextView) v).getText() + " | ";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			sb.append(texts(((ViewGroup) v).getChildAt(i)));
		}
		return sb.toString();
	}

	/** Hands a finished child screen's result back to the screen that started it. */
	static void back(Activity parent, Activity child) {
		// The child's own starting intent is passed as the request intent, so the parent must have
		// started it for a result.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		Screens.step(10);
	}

	/** A finger pulling the list down from its top. */
	static void pullDown(View v) {
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
		// Fifteen moves from y 40 to 600 in 40-pixel steps, each timed y ms after the down, then
		// an up at 700 ms and 500 ms of steps for the refresh to start.
		for (int y = 40; y <= 600; y += 40) {
			v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 100, 600, 0));
		Screens.step(500);
	}

	@Test
	public void listByMonthWithRefresh() {
		member();
		String sn = order("1");
		final MainOrderActivity list = orders(R.id.orderLayout);
		// The month tabs show only on the list of all orders; the status lists hide them.
		assertTrue(shown(list, R.id.topLin));
		View r = row(list, sn);
		assertEquals("未支付", ((TextView) r.findViewById(R.id.paytypeTextView)).getText().toString());
		assertTrue(r.findViewById(R.id.zhifuButton).isShown());
		assertFalse(r.findViewById(R.id.deleteImageView).isShown());

		// radio1 lists older months, where no orders exist, so the empty message shows.
		Screens.click(list, R.id.radio1);
		Screens.waitFor("older orders: none", () -> shown(list, R.id.messageLayout));
		assertEquals("暂无订单", text(list, R.id.messageTextView));
		Screens.click(list, R.id.radio0);
		Screens.waitFor("this month's orders", () -> row(list, sn) != null);

		final String later = order("2");
		// The order placed after the list loaded shows only after a pull to refresh.
		pullDown(list.findViewById(R.id.orderListView));
		Screens.waitFor("refreshed list", () -> position(list, later) >= 0);
	}

	@Test
	public void listByStatusFromPersonalCentre() {
		member();
		String unpaid = order("1");
		String cod = order("2");
		String done = finishedOrder();
		MainOrderActivity waitPay = orders(R.id.wait_moneyLayout);
		assertFalse(shown(waitPay, R.id.topLin));
		assertTrue(position(waitPay, unpaid) >= 0);
		// The cash-on-delivery order is not waiting for payment, but it is waiting for receipt.
		assertEquals(-1, position(waitPay, cod));
		MainOrderActivity waitReceipt = orders(R.id.wait_receiptLayout);
		assertTrue(position(waitReceipt, cod) >= 0);
		assertEquals(-1, position(waitReceipt, unpaid));
		MainOrderActivity waitComment = orders(R.id.wait_commentLayout);
		assertTrue(position(waitComment, done) >= 0);
		assertEquals(-1, position(waitComment, cod));
	}

	@Test
	public void deleteFinishedOrder() {
		member();
		String open = order("2");
		final String done = finishedOrder();
		final MainOrderActivity list = orders(R.id.orderLayout);
		// The delete icon shows only on the finished order.
		assertFalse(row(list, open).findViewById(R.id.deleteImageView).isShown());
		row(list, done).findViewById(R.id.deleteImageView).performClick();
		Screens.step(10);
		// Cancelling the dialog leaves the order's deleted flag false.
		dialogClick(R.id.toast_cancel_button);
		assertFalse(stored(done).get("deleted").getAsBoolean());
		row(list, done).findViewById(R.id.deleteImageView).performClick();
		Screens.step(10);
		dialogClick(R.id.toast_confirm_button);
		Screens.waitFor("row removed", () -> position(list, done) < 0);
		// Confirming sets deleted in the store and removes only that row.
		assertTrue(stored(done).get("deleted").getAsBoolean());
		assertTrue(position(list, open) >= 0);
	}

	@Test
	public void buyAgainFillsCartAndOpensIt() {
		member();
		String done = finishedOrder();
		final MainOrderActivity list = orders(R.id.orderLayout);
		row(list, done).findViewById(R.id.buyLayout).performClick();
		Screens.waitFor("tip", () -> dialogText().contains("加入购物车"));
		// Buying again puts the goods back in the member's cart: one cart row.
		assertEquals(1, server.Db.all("carts", "member_id", BaseActivity.currentUser.id).size());
		// Closing the tip dialog opens the shopping cart.
		dialogClick(R.id.net_close_button);
		Screens.follow(com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity.class);
	}

	@Test
	public void payUnpaidOrderFromList() {
		member();
		final String sn = order("1");
		final MainOrderActivity list = orders(R.id.orderLayout);
		row(list, sn).findViewById(R.id.zhifuButton).performClick();
		final com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity pm =
				Screens.follow(com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity.class);
		final ListView ways = pm.findViewById(R.id.payment_listview);
		Screens.waitFor("pay ways", () -> ways.getCount() > 0);
		ways.performItemClick(ways.getChildAt(0), 0, 0);
		back(list, pm);
		// With no payment result set, a dialog offering "取消" shows and pay_status stays "1".
		Screens.waitFor("alipay answer", () -> dialogText().contains("取消"));
		assertEquals("1", stored(sn).get("pay_status").getAsString());

		// With this result set, the next attempt leads to pay_status "2".
		com.alipay.sdk.app.PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		row(list, sn).findViewById(R.id.zhifuButton).performClick();
		Screens.follow(com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity.class);
		back(list, pm);
		Screens.waitFor("paid", () -> "2".equals(stored(sn).get("pay_status").getAsString()));
		for (int i = 0; i < 20; i++) {
			Screens.step(50); // the paid report's reply reaches the list before the user pulls it
		}
		pullDown(list.findViewById(R.id.orderListView));
		// The row reads "已支付" only after a refresh.
		Screens.waitFor("list shows paid", () -> "已支付".equals(((TextView) row(list, sn).findViewById(R.id.paytypeTextView)).getText().toString()));
	}

	@Test
	public void detailShowsTheOrder() {
		member();
		String sn = order("1");
		OrderDetailActivity d = detail(sn);
		assertEquals(sn, text(d, R.id.personal_order_detail_ordersn));
		assertEquals("下单成功", text(d, R.id.personal_order_detail_status));
		assertEquals("王五", text(d, R.id.personal_order_detail_name));
		assertEquals("13912345678", text(d, R.id.personal_order_detail_phone));
		assertEquals("优选超市（王府井店）", text(d, R.id.personal_order_detail_dealername));
		assertEquals("1", text(d, R.id.personal_order_detail_goods_count));
		assertEquals("未支付", text(d, R.id.personal_order_detail_paystatus));
		assertEquals("不开发票", text(d, R.id.personal_order_detail_invoice));
		assertEquals("放门口", text(d, R.id.order_detail_comment));
		// Goods ￥13.60 plus shipping ￥5.00 gives ￥18.60 paid.
		assertEquals("￥13.60", text(d, R.id.personal_order_detail_goods_amount));
		assertEquals("￥5.00", text(d, R.id.personal_order_detail_shippingfee));
		assertEquals("￥18.60", text(d, R.id.personal_order_detail_money_paid));
		// An unpaid new order shows a countdown and can be cancelled, but not rated.
		assertTrue(shown(d, R.id.personal_order_detail_countdown_layout));
		assertEquals("取消订单", text(d, R.id.personal_order_detail_withdraw));
		assertFalse(shown(d, R.id.personal_order_detail_comment));
	}

	@Test
	public void cancelFromDetail() {
		member();
		String sn = order("1");
		final OrderDetailActivity d = detail(sn);
		Screens.click(d, R.id.personal_order_detail_withdraw);
		// The withdraw button asks for confirmation before cancelling.
		assertEquals("是否确认取消订单", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
		dialogClick(R.id.dialog_confirm_button);
		Screens.waitFor("cancelled", () -> "订单取消".equals(text(d, R.id.personal_order_detail_status)));
		// Cancelling stores status 8, and the withdraw button then hides.
		assertEquals(8, stored(sn).get("status").getAsInt());
		assertFalse(shown(d, R.id.personal_order_detail_withdraw));
	}

	@Test
	public void changePayMethodFromDetail() {
		member();
		String sn = order("1");
		// One advance moves the order on so the detail offers a change of pay method.
		server.OrderActions.advance(sn);
		final OrderDetailActivity d = detail(sn);
		assertTrue(shown(d, R.id.personal_order_detail_paymethod));
		Screens.click(d, R.id.personal_order_detail_paymethod_changebutton);
		com.privevia.client.app.main.center.shoppingcar.PayChoiceActivity pc =
				Screens.follow(com.privevia.client.app.main.center.shoppingcar.PayChoiceActivity.class);
		Screens.step(500);
		Screens.click(pc, R.id.paychioce_layout);
		back(d, pc);
		// Choosing paychioce_layout sets cash on delivery, pay_id "2", and hides the change
		// option.
		Screens.waitFor("cash on delivery", () -> "货到付款".equals(text(d, R.id.personal_order_detail_payname)));
		assertEquals("2", stored(sn).get("pay_id").getAsString());
		assertFalse(shown(d, R.id.personal_order_detail_paymethod));
	}

	@Test
	public void rateKeeperFromDetail() {
		member();
		String sn = finishedOrder();
		final OrderDetailActivity d = detail(sn);
		Screens.click(d, R.id.personal_order_detail_comment);
		// Submitting with no stars shows "打分后才能提交" and stores no rating.
		dialogClick(R.id.comment_dialog_submit);
		assertTrue(dialogText().contains("打分后才能提交"));
		assertFalse(stored(sn).has("rating"));
		Screens.click(d, R.id.personal_order_detail_comment);
		dialogClick(R.id.comment_dialog_star4);
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.comment_dialog_edit)).setText("送货很快");
		dialogClick(R.id.comment_dialog_submit);
		Screens.waitFor("rated", () -> stored(sn).has("rating") && !shown(d, R.id.personal_order_detail_comment));
		assertEquals("4", stored(sn).getAsJsonObject("rating").get("score").getAsString());
		assertEquals("送货很快", stored(sn).getAsJsonObject("rating").get("comments").getAsString());
		// the detail shows the four stars of the rating
		ViewGroup stars = (ViewGroup) ((ViewGroup) ((ViewGroup) detail(sn).findViewById(R.id.personal_order_comment_common)).getChildAt(1)).getChildAt(0);
		int shownStars = 0;
		for (int i = 0; i < stars.getChildCount(); i++) {
			shownStars += stars.getChildAt(i).isShown() ? 1 : 0;
		}
		assertEquals(4, shownStars);
		// the list's assess row now shows the rating, read only
		row(orders(R.id.orderLayout), sn).findViewById(R.id.assessLayout).performClick();
		CommentActivity rating = Screens.follow(CommentActivity.class);
		assertEquals("送货很快", text(rating, R.id.reason_textView));
		assertFalse(shown(rating, R.id.liyouEditText));
		assertFalse(shown(rating, R.id.tijiaoButton));
		assertTrue(Screens.texts(rating), Screens.texts(rating).startsWith("评价服务管家 | "));
	}

	@Test
	public void traceAndGoodsFromDetail() {
		member();
		String sn = finishedOrder();
		OrderDetailActivity d = detail(sn);
		Screens.click(d, R.id.personal_order_detail_following);
		final Activity f = Screens.follow(com.privevia.client.app.main.center.personal.mainorder.FollowingActivity.class);
		Screens.waitFor("trace", () -> Screens.texts(f).contains("订单已完成"));
		assertTrue(Screens.texts(f).contains(sn));
		Screens.click(d, R.id.personal_order_detail_product);
		final Activity goods = Screens.follow(com.privevia.client.app.main.center.shoppingcar.ProductsListActivity.class);
		Screens.waitFor("goods", () -> Screens.texts(goods).contains("红富士苹果"));
	}

	@Test
	public void returnFinishedOrder() {
		member();
		String sn = finishedOrder();
		final OrderDetailActivity d = detail(sn);
		assertEquals("申请退货", text(d, R.id.personal_order_detail_withdraw));
		Screens.click(d, R.id.personal_order_detail_withdraw);
		final com.privevia.client.app.main.center.personal.mainorder.ReturnApplicationActivity ra =
				Screens.follow(com.privevia.client.app.main.center.personal.mainorder.ReturnApplicationActivity.class);
		// The form has loaded once the contact name is filled from the member's address.
		Screens.waitFor("form", () -> "王五".equals(ra.contact_name.getText().toString()));
		// title bar, the reasons, contact, pick-up day and time, address, then the buttons
		String form = Screens.texts(ra);
		// The phone must be "1" and ten digits; the pick-up minutes read as ranges such as
		// "00分—09分".
		assertTrue(form, form.matches("返回 \\| 返回 \\| 退货申请 \\| 商品质量问题 \\| 商品与描述不符 \\| 送错商品 \\| 其他原因 \\| 王五 \\| 1\\d{10} \\| "
				+ "\\S+ 星期. \\| \\d+ 时 \\| \\d0分—\\d9分 \\| [^|]+ \\| 取消 \\| 确认 \\|"));
		// A seven-digit phone is refused: nothing is stored.
		ra.contact_phone.setText("1391234");
		Screens.click(ra, R.id.confirm_button);
		assertFalse(stored(sn).has("return"));
		ra.contact_phone.setText("13912345678");
		Screens.click(ra, R.id.confirm_button);
		// A valid phone without a chosen reason asks for one.
		Screens.waitFor("reason asked", () -> dialogText().contains("请选择退货原因"));
		ra.return_reason_3.setChecked(true);
		Screens.click(ra, R.id.confirm_button);
		Screens.waitFor("return filed", () -> ra.isFinishing());
		// The stored reason is the label of return_reason_3, which the detail shows as "送错商品".
		assertEquals(ra.return_reason_3.getText().toString(), stored(sn).getAsJsonObject("return").get("reason").getAsString());
		back(d, ra);
		Screens.waitFor("return shown", () -> shown(d, R.id.personal_order_detail_exchange_layout));
		assertEquals("送错商品", text(d, R.id.exchange_reason));
		// Once a return is filed, the withdraw button hides and the list row shows the return as
		// "未回交".
		assertFalse(shown(d, R.id.personal_order_detail_withdraw));
		// the list's row shows the return's status: not yet handed back
		View r = row(orders(R.id.orderLayout), sn);
		assertTrue(r.findViewById(R.id.tuihuoLayout).isShown());
		assertEquals("未回交", ((TextView) r.findViewById(R.id.returntypeTextView)).getText().toString());
	}

	@Test
	public void penaliseKeeperFromList() {
		member();
		String sn = finishedOrder();
		MainOrderActivity list = orders(R.id.orderLayout);
		// On a finished order with no rating, the assess row opens the reward screen, not the
		// rating.
		row(list, sn).findViewById(R.id.assessLayout).performClick();
		final com.privevia.client.app.main.center.personal.reward.RewardActivity rw =
				Screens.follow(com.privevia.client.app.main.center.personal.reward.RewardActivity.class);
		Screens.waitFor("rewards", () -> Screens.texts(rw).contains("打赏2元"));
		// the title bar first, then the two modes
		assertTrue(Screens.texts(rw), Screens.texts(rw).startsWith("返回 | 打赏 | 打赏 | 惩罚 |"));
		Screens.click(rw, R.id.reward_Button);
		Screens.step(1000);
		// Tipping the keeper stores nothing when the member has no balance.
		assertFalse("a tip needs balance", stored(sn).has("reward"));
		// reward_rightTv switches to penalties; submitting one opens PenaltyActivity and stores a
		// reward with status "2".
		Screens.click(rw, R.id.reward_rightTv);
		Screens.waitFor("penalties", () -> Screens.texts(rw).contains("配送超时"));
		Screens.click(rw, R.id.reward_Button);
		Activity done = Screens.follow(com.privevia.client.app.main.center.personal.reward.PenaltyActivity.class);
		Screens.waitFor("result", () -> Screens.texts(done).contains("惩罚已提交"));
		assertEquals("2", stored(sn).getAsJsonObject("reward").get("status").getAsString());
	}
}
