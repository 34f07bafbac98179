/*
 * Robolectric tests drive the one-key order screen from the main screen's tab, through a typed
 * note or a held record button, to the order-result screen, then check the order rows stored in
 * server.Db for the logged-in member. Each test first logs a member in with Screens.member and
 * saves addresses with address(), and only then calls oneKey(), because the screen loads the
 * address, supermarket and tip when it opens. The helpers read the member id from the app's
 * "config" preferences and read tips from the latest dialog. A child screen opened for a result
 * must finish before back() passes its result to the one-key screen and the screen is checked
 * again.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.app.center.LocationDataActivity;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity;
import com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity;
import com.privevia.client.app.main.yijianxiadan.UsersIsLoginActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;
import com.privevia.client.app.main.yijianxiadan.location.YiJianChangeSLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

/** The one-key order, by a typed note or a voice note, without picking goods. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyOrderTest {

	static String memberId() {
		// Returns "" when no member is logged in, so address() and orders() would then use an
		// empty member id.
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
	}

	/** Setup: an address of the member with a consignee (as the address screens save it). */
	static void address(String name, String wng, String lng, String street) {
		// The JSON is built by concatenation, so name, wng, lng and street must hold no quote or
		// backslash; phone, detail address, province, city and district are fixed. The address
		// line the screen shows joins them, e.g. "北京市,东城区,王府井大街,3号楼101".
		Screens.call("SaveConsigneeInfo", "{\"member_id\":\"" + memberId() + "\",\"consignee\":\"" + name
				+ "\",\"contact_phone\":\"13800000000\",\"address\":\"3号楼101\",\"province\":\"北京市\",\"city\":\"北京市\","
				+ "\"district\":\"东城区\",\"wng\":\"" + wng + "\",\"lng\":\"" + lng + "\",\"address_title\":\"" + street + "\"}");
	}

	static List<JsonObject> orders() {
		// Holds the server.Db class lock for the read, so it never runs at the same time as other
		// code synchronized on that class; the tests place at most one order, so get(0) is that
		// order.
		synchronized (server.Db.class) {
			return server.Db.all("orders", "member_id", memberId());
		}
	}

	/** The text of the tip the screen shows last (BaseActivity.showTips). */
	static String tip() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Gives "" when no dialog was ever shown or the latest has no message_content view; it
		// does not check that the dialog is still showing.
		TextView t = d == null ? null : (TextView) d.findViewById(R.id.message_content);
		return t == null ? "" : t.getText().toString();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The one-key screen as the main screen's one-key tab opens it for a logged-in member, loaded. */
	static YiJianXiaDanActivity oneKey() {
		AppMainActivity main = Screens.open(AppMainActivity.class);
		// Calls nextStarted until it returns null, so the next follow() picks the start caused by
		// the tab click and not one made while the main screen opened.
		while (Screens.nextStarted() != null) {
			// the screens the main screen opens itself are not followed here
		}
		Screens.click(main, R.id.classRadio);
		// The tab passes through UsersIsLoginActivity before the one-key screen, so both are
		// followed in that order.
		Screens.follow(UsersIsLoginActivity.class);
		final YiJianXiaDanActivity one = Screens.follow(YiJianXiaDanActivity.class);
		// The tip text fills in once the screen's data has loaded; with no address it reads
		// "请先添加收货地址", so the wait ends in that case too.
		Screens.waitFor("one-key data", () -> text(one, R.id.yuyinxiadan_tip_message).length() > 0);
		return one;
	}

	static void type(YiJianXiaDanActivity one, String note) {
		// Switches the screen to keyboard input before the note is set, since the tests order from
		// commont_tv.
		Screens.click(one, R.id.text_keyword_button);
		((EditText) one.findViewById(R.id.commont_tv)).setText(note);
	}

	/** A finger on the record button (down or up). */
	static void touch(YiJianXiaDanActivity one, int action) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same, at (10,10) inside the button with no meta keys.
		MotionEvent e = MotionEvent.obtain(t, t, action, 10, 10, 0);
		one.findViewById(R.id.voice_message_button).dispatchTouchEvent(e);
		// Steps the screens 10 ms, so work posted by the touch runs before the next check.
		Screens.step(10);
	}

	/** What the recorder would have written to the app's voice folder (the recorder stand-in writes no file). */
	static byte[] recording() throws Exception {
		// Must run after the external storage state is set and before the press: the voice test
		// compares these bytes with the decoded voice field, and the short-press check expects the
		// file to be gone afterwards.
		byte[] amr = "#!AMR\n0123456789".getBytes("UTF-8");
		try (FileOutputStream o = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "privevia/voice/voice.amr"))) {
			o.write(amr);
		}
		return amr;
	}

	/** Hands the result a finished screen set back to the screen that started it for a result. */
	static void back(Activity parent, Activity child) {
		// Takes the start request the parent recorded, because receiveResult finds the request
		// code from that intent.
		Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
		// The child must have finished, so its result code and intent are final when handed back.
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		Screens.step(10);
	}

	@Test
	public void typedNoteOrderFromTheOneKeyTab() throws Exception {
		Screens.member();
		address("张三", "39.9139", "116.4107", "王府井大街");
		YiJianXiaDanActivity one = oneKey();
		ViewGroup tabs = (ViewGroup) one.findViewById(R.id.top_viewgroup);
		assertEquals(2, tabs.getChildCount());
		// The \r removal lets the two tab labels hold carriage returns and still match.
		assertEquals("送货上门到店自提", (((TextView) tabs.getChildAt(0)).getText() + "" + ((TextView) tabs.getChildAt(1)).getText()).replace("\r", ""));
		assertEquals("张三", text(one, R.id.name_tv));
		assertEquals("北京市,东城区,王府井大街,3号楼101", text(one, R.id.address_tv));
		assertEquals("优选超市（王府井店）", text(one, R.id.supermarket_tv));
		type(one, "大米 5kg 一袋，鸡蛋 两盒");
		Screens.click(one, R.id.lijixiadan_button);
		final OrderSubmitResultActivity result = Screens.follow(OrderSubmitResultActivity.class);
		String sn = text(result, R.id.order_sn_tv);
		JsonObject o = orders().get(0);
		assertEquals(sn, o.get("order_sn").getAsString());
		// The stored note has the spaces of the typed note removed, e.g. "大米 5kg 一袋" becomes
		// "大米5kg一袋".
		assertEquals("大米5kg一袋，鸡蛋两盒", o.get("note").getAsString());
		assertEquals("40", o.get("dealer_id").getAsString());
		// A typed note gives order_source "0"; the voice test expects "1".
		assertEquals("0", o.get("order_source").getAsString());
		// Opens my orders from the personal centre, to check the new order is listed there too.
		final MainOrderActivity list = OrderTest.orders(R.id.orderLayout);
		assertTrue(OrderTest.position(list, sn) >= 0);
	}

	@Test
	public void voiceNoteOrderForPickUpAtAChosenTime() throws Exception {
		// Storage is mounted before the screen opens; with it removed the screen toasts
		// "请插入SD卡以便存储录音" and keeps no recording.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Screens.member();
		address("张三", "39.9139", "116.4107", "王府井大街");
		YiJianXiaDanActivity one = oneKey();
		ViewGroup tabs = (ViewGroup) one.findViewById(R.id.top_viewgroup);
		// The second tab is pick-up, which relabels the address line "取货地址:".
		tabs.getChildAt(1).performClick();
		assertEquals("取货地址:", text(one, R.id.sendto_textview));
		Screens.click(one, R.id.change_time);
		final ProductsPayDistributionActivity time = Screens.follow(ProductsPayDistributionActivity.class);
		Screens.waitFor("slots", () -> text(time, R.id.timeedit).length() > 0);
		String slot = CartTest.pickLaterSlot(time);
		Screens.click(time, R.id.submit_button);
		// back() requires the time screen to have finished, so the test waits for that first.
		Screens.waitFor("time chosen", time::isFinishing);
		back(one, time);
		assertEquals(slot, text(one, R.id.shouhuoshijian_button));
		byte[] amr = recording();
		touch(one, MotionEvent.ACTION_DOWN);
		// About 3.5 s of holding, plus the 10 ms steps in touch(), shows as "4 ''" and is stored
		// as voice_time "4".
		Screens.step(3500);
		touch(one, MotionEvent.ACTION_UP);
		assertTrue(one.findViewById(R.id.voice_player_layout).isShown());
		assertEquals("4 ''", text(one, R.id.voice_time_length));
		Screens.click(one, R.id.lijixiadan_button);
		Screens.follow(OrderSubmitResultActivity.class);
		JsonObject o = orders().get(0);
		// The MIME decoder accepts line breaks inside the base64 voice field.
		assertArrayEquals(amr, Base64.getMimeDecoder().decode(o.get("voice").getAsString()));
		assertEquals("4", o.get("voice_time").getAsString());
		assertEquals("1", o.get("order_source").getAsString());
		assertEquals(slot, o.get("send_time").getAsString());
	}

	@Test
	public void changeStoreThenAddressBeforeOrdering() throws Exception {
		Screens.member();
		address("李四", "39.9098", "116.3745", "西单北大街");
		// With 李四 saved first and 张三 second, the screen opens on 张三.
		address("张三", "39.9139", "116.4107", "王府井大街");
		YiJianXiaDanActivity one = oneKey();
		assertEquals("张三", text(one, R.id.name_tv));
		// another supermarket that serves this address
		Screens.click(one, R.id.change_supermarket);
		final YiJianChangeSLActivity stores = Screens.follow(YiJianChangeSLActivity.class);
		final ListView sl = (ListView) stores.findViewById(R.id.supermarketList);
		Screens.waitFor("stores", () -> sl.getAdapter() != null && sl.getAdapter().getCount() > 1);
		int other = -1;
		// The loop stops at the first store whose dealer_id is not 40, the supermarket the screen
		// first showed.
		for (int i = 0; i < sl.getAdapter().getCount() && other < 0; i++) {
			if (((Supermarkets) sl.getAdapter().getItem(i)).dealer_id != 40) {
				other = i;
			}
		}
		String name = ((Supermarkets) sl.getAdapter().getItem(other)).dealer_name;
		shadowOf(sl).performItemClick(other);
		back(one, stores);
		assertEquals(name, text(one, R.id.supermarket_tv));
		// the other address: the screen reloads with its consignee and the supermarket that serves it
		Screens.click(one, R.id.change_address);
		final LocationDataActivity addresses = Screens.follow(LocationDataActivity.class);
		final ListView al = (ListView) addresses.findViewById(R.id.memberBrowse_listview);
		Screens.waitFor("addresses", () -> al.getAdapter() != null && al.getAdapter().getCount() == 2);
		// The order of the address list is not assumed; the row index is chosen by consignee.
		int li = "李四".equals(((MemberBrowse) al.getAdapter().getItem(0)).consignee) ? 0 : 1;
		shadowOf(al).performItemClick(li);
		back(one, addresses);
		final YiJianXiaDanActivity o1 = one;
		// Choosing an address reloads the screen, so the test waits for the new consignee before
		// checking the supermarket.
		Screens.waitFor("other address", () -> text(o1, R.id.name_tv).equals("李四"));
		assertEquals("优选超市（西单店）", text(one, R.id.supermarket_tv));
		type(one, "牛奶两箱");
		Screens.click(one, R.id.lijixiadan_button);
		Screens.follow(OrderSubmitResultActivity.class);
		JsonObject o = orders().get(0);
		assertEquals("41", o.get("dealer_id").getAsString());
		assertEquals("李四", o.getAsJsonObject("consignee").get("name").getAsString());
	}

	@Test
	public void withoutLoginAddressOrSupermarketNothingIsOrdered() throws Exception {
		// the H5 bridge opens the screen without asking: a visitor is sent to log in
		YiJianXiaDanActivity visitor = Screens.open(YiJianXiaDanActivity.class);
		// A visitor's screen finishes at once and the next start it makes is LoginActivity.
		assertTrue(visitor.isFinishing());
		assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
		Screens.member();
		YiJianXiaDanActivity one = oneKey();
		assertEquals("请先添加收货地址", text(one, R.id.yuyinxiadan_tip_message));
		assertTrue(one.findViewById(R.id.no_address_layout).isShown());
		assertFalse(one.findViewById(R.id.lijixiadan_button).isShown());
		Screens.click(one, R.id.create_address);
		assertEquals(ChooseAddressMapActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
		// without an address, the stores listed are those near the place the phone last stored
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putString("lng", "116.417").putString("wng", "39.92").putString("province", "北京市")
				.putString("city", "北京市").putString("district", "东城区").commit();
		// With no address, the store list is built from the location stored just above in
		// "config".
		Screens.click(one, R.id.change_supermarket);
		final YiJianChangeSLActivity near = Screens.follow(YiJianChangeSLActivity.class);
		final ListView nl = (ListView) near.findViewById(R.id.supermarketList);
		Screens.waitFor("stores near the phone", () -> nl.getAdapter().getCount() > 0);
		// an address that no supermarket serves
		address("王五", "39.9925", "116.3265", "成府路");
		// Reopened so the screen loads the new address, which no supermarket serves.
		one = oneKey();
		assertEquals("您的地址暂不在配送范围内", text(one, R.id.yuyinxiadan_tip_message));
		type(one, "面包两个");
		Screens.click(one, R.id.lijixiadan_button);
		assertEquals("收货地址或超市暂不可用", tip());
		// Waits 500 ms so that any late order request could land before checking none was stored.
		Screens.step(500);
		assertTrue(orders().isEmpty());
	}

	@Test
	public void noteAndRecordingChecks() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Screens.member();
		address("张三", "39.9139", "116.4107", "王府井大街");
		YiJianXiaDanActivity one = oneKey();
		assertTrue(ShadowToast.showedToast("请插入SD卡以便存储录音"));
		// no SD card: pressing the record button keeps no recording
		touch(one, MotionEvent.ACTION_DOWN);
		Screens.step(2500);
		touch(one, MotionEvent.ACTION_UP);
		assertFalse(one.findViewById(R.id.voice_player_layout).isShown());
		// a note over 250 characters
		type(one, new String(new char[251]).replace('\0', '米'));
		Screens.click(one, R.id.lijixiadan_button);
		assertTrue(ShadowToast.showedToast("备注信息过长，请限制在250字符以内。"));
		// a recording under a second is thrown away
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		one = oneKey();
		// The file is written first so the check below shows the short recording's file deleted.
		recording();
		touch(one, MotionEvent.ACTION_DOWN);
		touch(one, MotionEvent.ACTION_UP);
		assertEquals("您的录音时间过短，录音时间应在1秒以上。", tip());
		assertFalse(one.findViewById(R.id.voice_player_layout).isShown());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "privevia/voice/voice.amr").exists());
		assertTrue(orders().isEmpty());
		// held past a minute, the recording ends by itself at 60 seconds (the button takes a new press
		// 670 ms after the last one, by the wall clock)
		Thread.sleep(700);
		recording();
		touch(one, MotionEvent.ACTION_DOWN);
		// Held for 65 s without release; the display still reads 60 after the finger lifts.
		Screens.step(65000);
		assertTrue(one.findViewById(R.id.voice_player_layout).isShown());
		assertEquals("60 ''", text(one, R.id.voice_time_length));
		touch(one, MotionEvent.ACTION_UP);
		assertEquals("60 ''", text(one, R.id.voice_time_length));
	}
}
