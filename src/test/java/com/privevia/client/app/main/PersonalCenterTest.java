/*
 * Robolectric tests that drive the personal-centre tab of the main screen and each screen it opens
 * against the backend replacement, checking what the screens show and what the server stores. Each
 * test first creates and logs in a member through Screens.member, which sets
 * BaseActivity.currentUser; m(), member() and every setup helper read that user, so they only work
 * after that call. Setup data (addresses, orders, cards) goes straight to the server through
 * call(). The screens are then clicked and the main looper is run until the awaited tip, toast,
 * row count or stored record appears, since replies arrive on worker threads.
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.center.personal.AboutActivity;
import com.privevia.client.app.main.center.personal.AddressManagerActivity;
import com.privevia.client.app.main.center.personal.BalanceDetailsActivity;
import com.privevia.client.app.main.center.personal.ChangeAdressActivity;
import com.privevia.client.app.main.center.personal.DepositActivity;
import com.privevia.client.app.main.center.personal.GiftCardRechargeActivity;
import com.privevia.client.app.main.center.personal.HelpActivity;
import com.privevia.client.app.main.center.personal.IntegralDetailsActivity;
import com.privevia.client.app.main.center.personal.MemberFeedActivity;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.center.personal.RechargeActivity;
import com.privevia.client.app.main.center.personal.RechargeResultActivity;
import com.privevia.client.app.main.center.personal.TwoDimensionCodeActivity;
import com.privevia.client.app.main.center.personal.collection.CollectionProductsActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.personal.redpacket.MyRedPacketActivity;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.scancode.camera.MipcaActivityCapture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The personal centre and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

	/** A connected wifi network, as a phone reports it (the app logs replies it cannot use with the network's name). */
	@Before
	public void wifi() {
		// Built by hand so the active network reports connected Wi-Fi; Screens.server only
		// replaces a network whose type name is null or empty, so this one is kept.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED);
		// newInstance leaves the type name unset, so the private field is written directly to make
		// getTypeName return "WIFI".
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(wifi);
	}

	/**
	 * Parses the server's raw reply; getAsJsonObject throws if the reply is not a JSON object,
	 * which fails the calling test at its setup step.
	 */
	static JsonObject call(String action, String data) {
		return JsonParser.parseString(Screens.call(action, data)).getAsJsonObject();
	}

	/**
	 * A member_id pair without braces, spliced into request bodies; it throws NullPointerException
	 * if no member has logged in yet.
	 */
	static String m() {
		return "\"member_id\":\"" + BaseActivity.currentUser.id + "\"";
	}

	/**
	 * Reads the member's row from the server's store directly, bypassing the app, so balances are
	 * checked where they are kept.
	 */
	static JsonObject member() {
		return server.Db.find("members", "member_id", BaseActivity.currentUser.id);
	}

	/**
	 * Saves an address for the current member with a fixed phone, door, coordinates and dealer 40
	 * and returns the new address_id; tests tell addresses apart only by consignee.
	 */
	static String address(String name) {
		return call("SaveConsigneeInfo", "{" + m() + ",\"consignee\":\"" + name + "\",\"contact_phone\":\"13912345678\","
				+ "\"address\":\"3号楼101\",\"wng\":\"39.914\",\"lng\":\"116.405\",\"dealer_id\":\"40\"}").get("address_id").getAsString();
	}

	/** An order placed as checkout does (pay_id 1 online, 2 cash on delivery; balance "1" pays with the balance). */
	static String order(String address, String payId, String balance) {
		// Every step of the checkout uses the same member and dealer 40, matching the dealer of
		// the saved addresses.
		String m = m() + ",\"dealer_id\":\"40\"";
		// Puts two units of goods 1001 in the cart, so each order has the same contents and price.
		call("AddCart", "{" + m + ",\"goods_id\":\"1001\",\"weight\":\"2\"}");
		// Takes the first time value of the first delivery day the server offers, the way a member
		// accepting the default slot would.
		String slot = call("OrderAffirmTime", "{" + m + "}").getAsJsonArray("data").get(0).getAsJsonObject()
				.getAsJsonArray("time_list").get(0).getAsJsonObject().get("time_val").getAsString();
		return call("OrderSumbit", "{" + m + ",\"time\":\"" + slot + "\",\"browse_id\":\"" + address + "\",\"pay_id\":\"" + payId
				+ "\",\"use_balance\":\"" + balance + "\"}").get("order_sn").getAsString();
	}

	/** The personal-centre tab of the main screen, once its summary has loaded. */
	static PersonalCenterActivity centre(final String phone) {
		// The personal centre only exists as a tab of the main screen, so the main screen is
		// opened and the tab switched to.
		AppMainActivity main = Screens.open(AppMainActivity.class);
		Screens.click(main, R.id.personalCenter);
		// Screens.tab creates the tab's activity and puts its view into the tab frame.
		final PersonalCenterActivity pc = (PersonalCenterActivity) Screens.tab(main);
		// The phone appears only once the summary reply has been applied, so equality with it
		// marks the end of loading.
		Screens.waitFor("summary", () -> text(pc, R.id.login_tel).equals(phone));
		return pc;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** The text of the app's tip or confirmation shown last and still showing, or "". */
	static String tip() {
		// Dialogs are scanned newest first so the tip on top wins over older ones still listed.
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Dialog d = shown.get(i);
			// Confirmations carry message_content and tips carry toast_content; a dialog with
			// neither is skipped.
			View t = d.findViewById(R.id.message_content);
			if (t == null) {
				t = d.findViewById(R.id.toast_content);
			}
			// Dismissed dialogs stay in the shown list, so only those still showing count.
			if (d.isShowing() && t != null) {
				return ((TextView) t).getText().toString();
			}
		}
		return "";
	}

	/**
	 * Matches by containment, so a tip that adds detail to the expected words still passes.
	 */
	static void waitTip(final String s) {
		Screens.waitFor("tip " + s, () -> tip().contains(s));
	}

	/**
	 * Clicks the view in the newest showing dialog that has it; if no dialog has it, nothing is
	 * clicked and only the looper runs.
	 */
	static void inDialog(int id) {
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
				shown.get(i).findViewById(id).performClick();
				break;
			}
		}
		// Lets the click's posted work and any request it starts get handled.
		Screens.step(10);
	}

	static void waitToast(final String s) {
		// Compares with the latest toast only and by equality, so it returns at once if that toast
		// already shows the text.
		Screens.waitFor("toast " + s, () -> s.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A finger drags the list up and lets go, as a person scrolls to its end (the list loads its next page). */
	static void scrollUp(ListView l) {
		// Events share one down time so the list sees them as a single gesture.
		long t = SystemClock.uptimeMillis();
		// Example: a list 800 high gives x at half width and y = 790; ten moves of 79 pixels each
		// end at the top, and the finger lifts at 10.
		int x = l.getWidth() / 2, y = l.getHeight() - 10;
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * (y / 10), 0));
		}
		// Lifting 500 ms after the touch began ends the drag; the list's own logic decides whether
		// this counts as reaching its end.
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 10, 0));
		Screens.step(10);
	}

	/** Scrolls the list to its end until it holds n rows (the pages load one by one). */
	static void loadUntil(final ListView l, final int n) {
		// Each poll scrolls only while rows are missing; it waits for exactly n rows, so a list
		// that grows past n times out after the waitFor limit.
		Screens.waitFor(n + " rows", () -> {
			if (rows(l) < n) {
				scrollUp(l);
			}
			return rows(l) == n;
		});
	}

	/** A text of a list row as the list shows it when scrolled there. */
	static String row(ListView l, int position, int id) {
		// The view is built fresh from the adapter with no recycled view, so rows not laid out on
		// screen can be read too.
		return ((TextView) l.getAdapter().getView(position, null, l).findViewById(id)).getText().toString();
	}

	static int rows(ListView l) {
		// A list with footers wraps its adapter, whose count includes them, so they are taken off;
		// header views are not subtracted.
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getFooterViewsCount();
	}

	@Test
	public void summaryShowsTheMembersDataAndEachRowOpensItsScreen() {
		// The three orders below give one each for the awaiting-payment, awaiting-receipt and
		// awaiting-comment badges, and three orders in all.
		String phone = Screens.member();
		call("CashCardsAdd", "{" + m() + ",\"card_no\":\"8800100000004\",\"card_pwd\":\"445566\"}");
		call("CollectGoodsAdd", "{" + m() + ",\"goods_id\":\"1001\",\"dealer_id\":\"40\"}");
		String a = address("王五");
		order(a, "1", "0");
		order(a, "2", "0");
		String done = order(a, "2", "0");
		// Moves the last cash-on-delivery order through the server's states until advance returns
		// 7; the loop has no other way out.
		while (server.OrderActions.advance(done) != 7) {
		}
		PersonalCenterActivity pc = centre(phone);
		assertEquals("￥30.00", text(pc, R.id.balance_lable));
		assertEquals("39", text(pc, R.id.integral_lable));
		assertEquals("1", text(pc, R.id.shop_numTv));
		assertEquals("3", text(pc, R.id.order_numTv));
		assertEquals("1", text(pc, R.id.wait_moneyTv));
		assertEquals("1", text(pc, R.id.wait_receiptTv));
		assertEquals("1", text(pc, R.id.wait_commentTv));
		assertEquals("40分钟", text(pc, R.id.save_timeTv));
		// rows[i] must open screens[i]; both arrays are read by the same index.
		int[] rows = {R.id.integral_Layout, R.id.balance_layout, R.id.orderLayout, R.id.depositLayout, R.id.myredpacket,
				R.id.my_Collection, R.id.tdc_lable, R.id.address_manager_lable, R.id.update_password_lable, R.id.helpLayout,
				R.id.feedbackLayout, R.id.aboutLayout, R.id.wait_moneyLayout, R.id.wait_receiptLayout, R.id.wait_commentLayout};
		Class<?>[] screens = {IntegralDetailsActivity.class, BalanceDetailsActivity.class, MainOrderActivity.class,
				RechargeActivity.class, MyRedPacketActivity.class, CollectionProductsActivity.class, TwoDimensionCodeActivity.class,
				AddressManagerActivity.class, ForgotPasswordActivity.class, HelpActivity.class, MemberFeedActivity.class,
				AboutActivity.class, MainOrderActivity.class, MainOrderActivity.class, MainOrderActivity.class};
		for (int i = 0; i < rows.length; i++) {
			Screens.click(pc, rows[i]);
			Intent started = Screens.nextStarted();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// The last three rows are the order badges; they open the order list with order_type
			// 1, 2 and 3 (i minus 11).
			if (i >= 12) {
				assertEquals(String.valueOf(i - 11), started.getStringExtra("order_type"));
			}
		}
	}

	@Test
	public void addressesAreListedEditedAndDeleted() {
		String phone = Screens.member();
		String home = address("王五");
		String office = address("赵六");
		// the address the app delivers to (as choosing it on the home screen stores it)
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("browse_id", office).commit();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.address_manager_lable);
		final AddressManagerActivity am = Screens.follow(AddressManagerActivity.class);
		final ListView list = (ListView) am.findViewById(R.id.addressListView);
		// The manager lists both saved addresses before any check is made on positions.
		Screens.waitFor("addresses", () -> rows(list) == 2);
		assertTrue(Screens.texts(am).contains("赵六 | 13912345678"));
		// the address in use is not deleted
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals("当前正在使用地址不能删除!", ShadowToast.getTextOfLatestToast());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		assertEquals("确定要删除地址吗？", tip());
		// The confirm button of the delete dialog carries the mobile_camera_button id.
		inDialog(R.id.mobile_camera_button);
		waitTip("地址已删除");
		Screens.waitFor("list without it", () -> rows(list) == 1);
		// The deleted row is checked in the server's store, not only in the list.
		assertNull(server.Db.find("addresses", "address_id", home));
		// edit the one left
		list.performItemClick(null, 0, 0);
		ChangeAdressActivity edit = Screens.follow(ChangeAdressActivity.class);
		assertEquals("赵六", text(edit, R.id.nameEditText));
		type(edit, R.id.nameEditText, "赵七");
		type(edit, R.id.jiedaoEditText, "5号楼202");
		Screens.click(edit, R.id.querenButton);
		waitTip("地址保存成功");
		JsonObject saved = server.Db.find("addresses", "address_id", office);
		assertEquals("赵七", saved.get("consignee").getAsString());
		assertEquals("5号楼202", saved.get("door").getAsString());
		// add one on the map
		Screens.click(am, R.id.right_text);
		// Adding starts the map screen, which is checked by its intent only and not opened.
		Intent map = Screens.nextStarted();
		assertEquals(ChooseAddressMapActivity.class.getName(), map.getComponent().getClassName());
		assertTrue(map.getBooleanExtra("fromAm", false));
	}

	@Test
	public void balanceAndPointsHistoryPageByPage() {
		String phone = Screens.member();
		// A card worth 500.00 tops up the balance, which the eleven orders below then pay from.
		call("CashCardsAdd", "{" + m() + ",\"card_no\":\"8800100000005\",\"card_pwd\":\"778899\"}");
		String a = address("王五");
		for (int i = 0; i < 11; i++) {
			// Each order uses the balance; 500.00 - 295.40 = 204.60 over 11 orders is 18.60 each.
			order(a, "1", "1");
		}
		PersonalCenterActivity pc = centre(phone);
		assertEquals("￥295.40", text(pc, R.id.balance_lable));
		Screens.click(pc, R.id.balance_layout);
		final BalanceDetailsActivity bd = Screens.follow(BalanceDetailsActivity.class);
		// Both history screens give their list a fixed id in code instead of a resource id.
		final ListView list = (ListView) bd.findViewById(10002);
		// Pages hold ten rows, so the twelve entries (eleven payments and one card top-up) need a
		// second page.
		Screens.waitFor("first page", () -> rows(list) == 10);
		assertEquals("295.40", text(bd, R.id.balancedetails_price_tv));
		assertTrue(Screens.texts(bd).contains("订单支付"));
		loadUntil(list, 12);
		// The card top-up is the oldest entry, so it ends the second page at position 11.
		assertEquals("充值卡充值", row(list, 11, R.id.item_balancedetails_ordernum_tv));
		assertEquals("+500.00", row(list, 11, R.id.item_balancedetails_balance_tv));
		// One more scroll past the end asks for a third page, which the app answers with its
		// no-more-data toast.
		scrollUp(list);
		waitToast("无更多数据");
		Screens.click(bd, R.id.balancedetails_recharge_tv);
		DepositActivity deposit = Screens.follow(DepositActivity.class);
		assertEquals("余额充值", text(deposit, R.id.top_title_content));
		// 在线充值 shows the online form in place of the gift card's
		Screens.click(deposit, R.id.radio1);
		assertEquals("online form", View.VISIBLE, deposit.findViewById(R.id.paylineLayout).getVisibility());
		assertEquals("gift card form", View.GONE, deposit.findViewById(R.id.presentLayout).getVisibility());

		Screens.click(pc, R.id.integral_Layout);
		final IntegralDetailsActivity id = Screens.follow(IntegralDetailsActivity.class);
		final ListView points = (ListView) id.findViewById(10002);
		Screens.waitFor("first page", () -> rows(points) == 10);
		assertTrue(Screens.texts(id).contains("购物送积分"));
		// Eleven point entries, one per order, so the second page adds a single row.
		loadUntil(points, 11);
	}

	@Test
	public void onlineRechargeStaysUnpaid() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.depositLayout);
		final RechargeActivity r = Screens.follow(RechargeActivity.class);
		Screens.waitFor("packages", () -> Screens.texts(r).contains("充200元"));
		Screens.click(r, R.id.paylineButton);
		PaymentMethodActivity pay = Screens.follow(PaymentMethodActivity.class);
		final ListView channels = (ListView) pay.findViewById(R.id.payment_listview);
		Screens.waitFor("pay types", () -> channels.getAdapter().getCount() > 0);
		// Picking the first channel makes the payment screen set its result, which is handed back
		// to the recharge screen by hand because Robolectric does not deliver results between
		// separately built activities.
		channels.performItemClick(null, 0, 0);
		shadowOf(r).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
		waitTip("用户取消");
		// The cancelled payment leaves the balance untouched while the server keeps a recharge
		// record marked unpaid.
		assertEquals(0.0, member().get("balance").getAsDouble(), 0);
		assertEquals("unpaid", server.Db.find("recharges", "member_id", BaseActivity.currentUser.id).get("status").getAsString());
	}

	@Test
	public void cardRechargeAddsTheCardOnce() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.depositLayout);
		RechargeActivity r = Screens.follow(RechargeActivity.class);
		// The number is typed with spaces here and without them on the second try; the refusal
		// below shows both reach the same card.
		type(r, R.id.presentEditText, "8800 1000 0000 2");
		type(r, R.id.passwordEditText, "654321");
		Screens.click(r, R.id.presentButton);
		RechargeResultActivity done = Screens.follow(RechargeResultActivity.class);
		assertEquals("100.00", text(done, R.id.money_textview));
		assertEquals("100.00", text(done, R.id.current_money_textview));
		assertEquals(100.0, member().get("balance").getAsDouble(), 0);
		// the same card a second time
		Screens.click(pc, R.id.depositLayout);
		r = Screens.follow(RechargeActivity.class);
		type(r, R.id.presentEditText, "8800100000002");
		type(r, R.id.passwordEditText, "654321");
		Screens.click(r, R.id.presentButton);
		// The second attempt gets a tip and no result screen, and the balance stays at the first
		// card's 100.00.
		waitTip("该卡已充值，不能重复使用");
		assertEquals(100.0, member().get("balance").getAsDouble(), 0);
	}

	@Test
	public void giftCardFromCheckoutAndItsScanner() {
		Screens.member();
		GiftCardRechargeActivity g = Screens.open(GiftCardRechargeActivity.class);
		type(g, R.id.gift_card_recharge_number, "8800100000003");
		type(g, R.id.gift_card_password, "112233");
		Screens.click(g, R.id.recharge_button);
		waitTip("充值成功，余额增加200.00元");
		// Result code 1 tells the screen that opened this one that the balance changed.
		assertEquals(1, shadowOf(g).getResultCode());
		assertEquals(200.0, member().get("balance").getAsDouble(), 0);
		// Closing the success tip finishes the screen.
		inDialog(R.id.net_close_button);
		assertTrue(g.isFinishing());
		// the scanner's camera reads a card code
		g = Screens.open(GiftCardRechargeActivity.class);
		Screens.click(g, R.id.right_text);
		// The property must be set before follow opens the scanner, which reads it while starting,
		// and is cleared at once so later scans see none.
		System.setProperty("scan.code", "8800100000001");
		MipcaActivityCapture scanner = Screens.follow(MipcaActivityCapture.class);
		System.clearProperty("scan.code");
		// The scanner's result is handed back by hand, and the recharge screen shows the scanned
		// code in a toast.
		shadowOf(g).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		assertEquals("8800100000001", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void couponsAreRedeemedByCode() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.myredpacket);
		final MyRedPacketActivity rp = Screens.follow(MyRedPacketActivity.class);
		// A new member has no coupons, so the empty-state layout shows once the list reply
		// arrives.
		Screens.waitFor("empty list", () -> rp.findViewById(R.id.nodata_messageLayout).getVisibility() == View.VISIBLE);
		type(rp, R.id.redpacket_keyEt, "xin10");
		Screens.click(rp, R.id.redpacket_conformTv);
		waitTip("兑换成功，获得新人专享券");
		final ListView list = (ListView) rp.findViewById(10002);
		Screens.waitFor("coupon", () -> rows(list) == 1);
		assertTrue(Screens.texts(rp).contains("新人专享券"));
		// Exactly one coupon row exists in the server's store for this member.
		assertEquals(1, server.Db.all("member_bonus", "member_id", BaseActivity.currentUser.id).size());
	}

	@Test
	public void feedbackIsSentWithItsType() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.feedbackLayout);
		final MemberFeedActivity f = Screens.follow(MemberFeedActivity.class);
		// The first type is filled in once the types reply arrives, which marks the screen as
		// loaded.
		Screens.waitFor("types", () -> text(f, R.id.feedtype_TextView).equals("商品质量"));
		Screens.click(f, R.id.feedtype_LinearLayout);
		ListView types = null;
		// The last showing dialog with the type list is kept, which is the one the click just
		// opened.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && d.findViewById(R.id.shaixuanListView) != null) {
				types = (ListView) d.findViewById(R.id.shaixuanListView);
			}
		}
		assertEquals(4, types.getAdapter().getCount());
		// The type at position 1 is saved below as back_type "2".
		types.performItemClick(null, 1, 1);
		assertEquals("配送服务", text(f, R.id.feedtype_TextView));
		type(f, R.id.feedcontent_EditText, "送货很快");
		// The counter shows what is left of 100 characters: four typed characters leave 96.
		assertEquals("96", text(f, R.id.count_textView));
		Screens.click(f, R.id.feed_Button);
		waitTip("感谢您的反馈");
		JsonObject stored = server.Db.find("feedback", "member_id", BaseActivity.currentUser.id);
		assertEquals("2", stored.get("back_type").getAsString());
		assertEquals("送货很快", stored.get("content").getAsString());
	}

	@Test
	public void qrCodeShareAboutAndHelp() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.tdc_lable);
		TwoDimensionCodeActivity qr = Screens.follow(TwoDimensionCodeActivity.class);
		assertEquals(phone, qr.getIntent().getStringExtra("phone"));
		// The share button is on the personal centre; with no WeChat client the app only shows a
		// toast.
		Screens.click(pc, R.id.right_button);
		waitToast("微信客户端不存在");
		Screens.click(pc, R.id.aboutLayout);
		AboutActivity about = Screens.follow(AboutActivity.class);
		assertEquals("http://www.shop-portal.example/about", shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
		Screens.click(pc, R.id.helpLayout);
		HelpActivity help = Screens.follow(HelpActivity.class);
		assertEquals("http://www.shop-portal.example", shadowOf((WebView) help.findViewById(R.id.helpWebView)).getLastLoadedUrl());
		// the pages are there
		for (String url : new String[]{"http://www.shop-portal.example/about", "http://www.shop-portal.example"}) {
			// Fetches both pages the web views load, so the test also fails when the server does
			// not serve them.
			try {
				java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
				assertEquals(200, page.getResponseCode());
				assertEquals("text/html;charset=UTF-8", page.getContentType());
			} catch (java.io.IOException e) {
				throw new AssertionError(url, e);
			}
		}
	}

	// ---- the checks the jobs rest on ----

	@Test
	public void orderBadgesHideAtZeroAndStopAt99() {
		String phone = Screens.member();
		String sn = order(address("王五"), "1", "0");
		JsonObject placed = server.Db.find("orders", "order_sn", sn);
		// 120 copies of one unpaid order with new order numbers give 121 orders awaiting payment.
		for (int i = 0; i < 120; i++) {
			JsonObject copy = placed.deepCopy();
			copy.addProperty("order_sn", sn + "-" + i);
			server.Db.arr("orders").add(copy);
		}
		PersonalCenterActivity pc = centre(phone);
		// The badge stops at 99 and shows 99+, while the order total shows the full 121.
		assertEquals("99+", text(pc, R.id.wait_moneyTv));
		assertEquals("121", text(pc, R.id.order_numTv));
		// Badges with a count of zero are hidden, not shown as 0.
		assertEquals(View.GONE, pc.findViewById(R.id.wait_receiptTv).getVisibility());
		assertEquals(View.GONE, pc.findViewById(R.id.wait_commentTv).getVisibility());
	}

	@Test
	public void paidOnlineRechargeShowsTheNewBalance() throws Exception {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.depositLayout);
		final RechargeActivity r = Screens.follow(RechargeActivity.class);
		Screens.waitFor("packages", () -> Screens.texts(r).contains("充100元"));
		Screens.click(r, R.id.paylineButton);
		Intent asked = Screens.nextStarted();
		// The payment method screen is skipped: its result (code 1, paymethod 1) is handed to the
		// recharge screen directly.
		shadowOf(r).receiveResult(asked, 1, new Intent().putExtra("paymethod", "1"));
		String id = BaseActivity.currentUser.id;
		// the server's recharge record, waited for without running the looper (the app must not pay yet)
		for (int i = 0; i < 1500 && server.Db.find("recharges", "member_id", id) == null; i++) {
			Thread.sleep(10);
		}
		// the payment gateway tells the shop that the member paid, and the payment page answers paid
		assertNotNull(server.CenterActions.confirmRecharge(id));
		com.alipay.sdk.app.PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		RechargeResultActivity done = Screens.follow(RechargeResultActivity.class);
		// The recharge result screen and the stored balance agree on 105.00.
		assertEquals("105.00", text(done, R.id.money_textview));
		assertEquals("105.00", text(done, R.id.current_money_textview));
		assertEquals(105.0, member().get("balance").getAsDouble(), 0);
	}

	@Test
	public void refusedInputShowsWhy() {
		String phone = Screens.member();
		PersonalCenterActivity pc = centre(phone);
		Screens.click(pc, R.id.depositLayout);
		RechargeActivity r = Screens.follow(RechargeActivity.class);
		Screens.click(r, R.id.presentButton);
		// The empty card number is refused on the device, with no request sent.
		assertEquals("请输入礼品卡号", tip());
		type(r, R.id.presentEditText, "8800100000001");
		Screens.click(r, R.id.presentButton);
		assertEquals("请输入密码", tip());
		type(r, R.id.passwordEditText, "000000");
		Screens.click(r, R.id.presentButton);
		// A wrong password reaches the server, which refuses it, and the balance stays at zero.
		waitTip("卡号或密码错误");
		assertEquals(0.0, member().get("balance").getAsDouble(), 0);

		Screens.click(pc, R.id.myredpacket);
		MyRedPacketActivity rp = Screens.follow(MyRedPacketActivity.class);
		Screens.click(rp, R.id.redpacket_conformTv);
		// An empty code is refused on the device; the codes after it are checked by the server.
		assertEquals("兑换码不能为空", tip());
		type(rp, R.id.redpacket_keyEt, "NOPE");
		Screens.click(rp, R.id.redpacket_conformTv);
		waitTip("兑换码无效");
		type(rp, R.id.redpacket_keyEt, "YX5");
		Screens.click(rp, R.id.redpacket_conformTv);
		waitTip("兑换成功");
		// Sending the same valid code again is refused, so the member holds one coupon.
		Screens.click(rp, R.id.redpacket_conformTv);
		waitTip("您已兑换过该优惠券");
		assertEquals(1, server.Db.all("member_bonus", "member_id", BaseActivity.currentUser.id).size());

		Screens.click(pc, R.id.feedbackLayout);
		final MemberFeedActivity f = Screens.follow(MemberFeedActivity.class);
		// Waits only for some type to be filled in, then sends with empty content.
		Screens.waitFor("types", () -> text(f, R.id.feedtype_TextView).length() > 0);
		Screens.click(f, R.id.feed_Button);
		waitTip("请输入反馈内容");
		// Nothing is stored when the content is refused.
		assertNull(server.Db.find("feedback", "member_id", BaseActivity.currentUser.id));

		Screens.click(pc, R.id.address_manager_lable);
		AddressManagerActivity am = Screens.follow(AddressManagerActivity.class);
		// A member without addresses sees the no-address layout.
		assertEquals(View.VISIBLE, am.findViewById(R.id.no_address_layout).getVisibility());
	}

	@Test
	public void editedAddressNeedsItsFieldsAndTheOneInUseStays() {
		Screens.member();
		String home = address("王五");
		String office = address("赵六");
		final AddressManagerActivity am = Screens.open(AddressManagerActivity.class);
		final ListView list = (ListView) am.findViewById(R.id.addressListView);
		Screens.waitFor("addresses", () -> rows(list) == 2);
		// Position 0 is the address saved last.
		list.performItemClick(null, 0, 0);
		ChangeAdressActivity edit = Screens.follow(ChangeAdressActivity.class);
		// A single space counts as no phone number.
		type(edit, R.id.phoneEditText, " ");
		Screens.click(edit, R.id.querenButton);
		assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
		type(edit, R.id.phoneEditText, "13912345678");
		type(edit, R.id.jiedaoEditText, "");
		Screens.click(edit, R.id.querenButton);
		assertEquals("请输入门牌号", ShadowToast.getTextOfLatestToast());
		// the server delivers to the address saved last: it keeps it
		Screens.click(edit, R.id.right_button);
		assertEquals("确定删除地址吗？", tip());
		inDialog(R.id.mobile_camera_button);
		waitTip("当前正在使用地址不能删除!");
		assertFalse(edit.isFinishing());
		assertNotNull(server.Db.find("addresses", "address_id", office));
		// The older address at position 1 is not in use, so its delete succeeds and the edit
		// screen closes.
		list.performItemClick(null, 1, 1);
		final ChangeAdressActivity older = Screens.follow(ChangeAdressActivity.class);
		Screens.click(older, R.id.right_button);
		inDialog(R.id.mobile_camera_button);
		Screens.waitFor("closed", () -> older.isFinishing());
		assertNull(server.Db.find("addresses", "address_id", home));
	}
}
