/*
 * These Robolectric tests cover choosing a delivery place and a store: supermarkets near the
 * position fix, adding an address on the map, a place out of delivery range, changing the one-key
 * order's store, a home tab that takes the only store serving the fix, and switching store tabs.
 * The helpers count and tap adapter rows and read the current dealer_id from the "config"
 * preferences. addressPopup() and mapFromPopup() chain the home label, the saved-address popup and
 * the map, which several tests start from. The session map is cleared before each test.
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.client.app.main.app.center.AppIndexActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.app.center.LocationDataActivity;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.SupermarketPageActivity;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.local.orientation.ChangeLocationActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.local.orientation.SupermarketListActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;
import com.privevia.client.app.main.yijianxiadan.location.CreateAddressActivity;
import com.privevia.client.app.main.yijianxiadan.location.YiJianChangeSLActivity;
import com.privevia.client.app.main.yijianxiadan.location.YiJianNewSLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The delivery place, the supermarkets near it, addresses on the map and the store home tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationTest {

	/** The app keeps its session in static fields, which outlive one test's application. */
	@org.junit.Before
	public void newSession() {
		// Without this, a member session from one test would carry into the next.
		com.privevia.client.app.main.common.ApplicationContext.sessionMap.clear();
	}

	private static AdapterView<?> list(Activity a, int id) {
		return (AdapterView<?>) a.findViewById(id);
	}

	private static int rows(Activity a, int id) {
		AdapterView<?> l = list(a, id);
		// A list with no adapter yet counts as 0 rows, so a wait can poll before the reply
		// arrives.
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount();
	}

	private static void tap(Activity a, int id, int row) {
		AdapterView<?> l = list(a, id);
		// The row's view comes from the adapter, not from laid-out children, so rows that are not
		// on screen can be tapped too. step(10) then lets the click's work run.
		l.performItemClick(l.getAdapter().getView(row, null, l), row, row);
		Screens.step(10);
	}

	private static String dealer(Activity a) {
		// "" means no store has been chosen yet.
		return a.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dealer_id", "");
	}

	/** The home page's address label: the saved-address popup, opened as AppIndexActivity opens it. */
	private static LocationDataActivity addressPopup() {
		AppMainActivity main = Screens.open(AppMainActivity.class);
		AppIndexActivity home = (AppIndexActivity) Screens.tab(main);
		Screens.click(home, R.id.sendToAddress);
		final LocationDataActivity data = Screens.follow(LocationDataActivity.class);
		// The popup is ready once it shows the address reverse geocoded from the fix.
		Screens.waitFor("the fix", () -> Screens.texts(data).contains("北京市东城区东长安街天安门"));
		return data;
	}

	private static ChooseAddressMapActivity mapFromPopup() {
		Screens.click(addressPopup(), R.id.add_address_textview);
		final ChooseAddressMapActivity map = Screens.follow(ChooseAddressMapActivity.class);
		Screens.waitFor("places near the fix", () -> rows(map, R.id.listView) > 0);
		return map;
	}

	@Test
	public void pickSupermarketNearTheFix() {
		Screens.member();
		// the goods screens open this one for a shopper without a supermarket
		final ConfirmConsigneeAddressActivity confirm = Screens.open(ConfirmConsigneeAddressActivity.class);
		Screens.waitFor("the fix", () -> Screens.texts(confirm).contains("北京市东城区东长安街天安门"));
		// title bar first, the bottom bar (its policy link) last
		assertTrue(Screens.texts(confirm), Screens.texts(confirm).startsWith("确认收货地址 | ")
				&& Screens.texts(confirm).endsWith("服务热线 | 生活圈C服务政策 |"));
		Screens.click(confirm, R.id.location_layout);
		final SupermarketListActivity stores = Screens.follow(SupermarketListActivity.class);
		// This button starts loading the store list; the wait below covers the reply.
		Screens.click(stores, R.id.first_bgImv);
		Screens.waitFor("stores", () -> rows(stores, R.id.supermarketList) > 0);
		// the four that deliver to Tian'anmen, nearest first, with distances in metres
		String shown = Screens.texts(stores);
		assertTrue(shown, shown.startsWith("收货地附近超市 | ") && shown.endsWith("优选超市（西单店） | 2582 | 生活圈C服务政策 |"));
		assertTrue(shown, shown.contains("优选超市（王府井店） | 584 | 优选超市（崇文门店） | 2087 | 优选超市（东四店） | 2282 | 优选超市（西单店） | 2582"));
		// The 国贸 store does not deliver to Tian'anmen, so it must not appear.
		assertFalse(shown.contains("国贸店"));
		// Nearest first, row 2 is the third store, 东四店, whose dealer id is 42.
		tap(stores, R.id.supermarketList, 2);
		assertTrue(stores.isFinishing());
		// Picking a store closes both the list and the confirm screen.
		assertTrue(confirm.isFinishing());
		assertEquals("42", dealer(stores));
		assertEquals("优选超市（东四店）", stores.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dealer_name", ""));
	}

	@Test
	public void addAddressOnTheMap() {
		String phone = Screens.member();
		ChooseAddressMapActivity map = mapFromPopup();
		assertEquals("天安门", ((TextView) map.findViewById(R.id.current_postion)).getText().toString());
		Screens.click(map, R.id.use_current_address);
		final YiJianNewSLActivity stores = Screens.follow(YiJianNewSLActivity.class);
		// The same four stores that deliver to Tian'anmen.
		assertEquals(4, rows(stores, R.id.supermarketList));
		tap(stores, R.id.supermarketList, 1);
		final CreateAddressActivity create = Screens.follow(CreateAddressActivity.class);
		assertTrue(Screens.texts(create).contains("北京市东城区东长安街天安门 天安门"));
		// The phone field is filled in with the member's own phone.
		assertEquals(phone, ((EditText) create.findViewById(R.id.consignee_tel)).getText().toString());
		((EditText) create.findViewById(R.id.consignee_name)).setText("张三");
		((EditText) create.findViewById(R.id.detail_address_tv)).setText("3号楼201");
		Screens.click(create, R.id.confirm_button);
		Screens.waitFor("saved", create::isFinishing);
		String id = create.getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
		String saved = Screens.call("MemberBrowse", "{\"member_id\":\"" + id + "\"}");
		// The server saves the place title joined to the typed detail, here "天安门" + "3号楼201".
		assertTrue(saved, saved.contains("\"consignee\":\"张三\"") && saved.contains("\"addresss\":\"天安门3号楼201\"")
				&& saved.contains("\"district\":\"东城区\""));
		// the popup now lists it
		final LocationDataActivity data = addressPopup();
		Screens.waitFor("saved list", () -> rows(data, R.id.memberBrowse_listview) == 1);
		assertTrue(Screens.texts(data).contains("张三 | 天安门3号楼201"));
	}

	@Test
	public void placeOutOfRangeShowsTheDeliveryArea() {
		Screens.member();
		ChooseAddressMapActivity map = mapFromPopup();
		((EditText) map.findViewById(R.id.search_keyword_et)).setText("三里屯");
		Screens.click(map, R.id.right_button);
		final ChangeLocationActivity search = Screens.follow(ChangeLocationActivity.class);
		Screens.waitFor("places found", () -> rows(search, R.id.listView1) > 0);
		// title bar, search row, then the places
		assertTrue(Screens.texts(search), Screens.texts(search).startsWith("返回 | 切换位置 | 城市 | 三里屯 | 搜索 | 三里屯太古里 | "));
		tap(search, R.id.listView1, 0);
		assertTrue(search.isFinishing());
		// Robolectric does not pass a finished screen's result back by itself, so it is handed to
		// the map here.
		shadowOf(map).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), null);
		Screens.waitFor("the picked place", () -> "三里屯太古里".equals(((TextView) map.findViewById(R.id.current_postion)).getText().toString()));
		Screens.click(map, R.id.use_current_address);
		Screens.waitFor("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("您的地址暂不在配送范围内", ((TextView) d.findViewById(R.id.toast_content)).getText().toString());
		// The dialog's button opens the delivery area page for the nearest store, at the picked
		// place's coordinates.
		d.findViewById(R.id.mobile_camera_button).performClick();
		TopAdvActivity area = Screens.follow(TopAdvActivity.class);
		assertTrue(area.getIntent().getStringExtra("title").startsWith("配送范围（最近：优选超市（"));
		assertTrue(area.getIntent().getStringExtra("url").contains("lng=116.461&wng=39.94"));
	}

	@Test
	public void changeStoreForTheOneKeyOrder() {
		Screens.member();
		String id = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
		// The server creates a browse address at Wangfujing. The regex keeps only the digits of
		// its address_id, and returns the reply unchanged if there is no match.
		String place = Screens.call("NearbyDealerNew", "{\"member_id\":\"" + id + "\",\"lng\":\"116.417\",\"wng\":\"39.92\","
				+ "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"address\":\"王府井大街\",\"address_title\":\"王府井百货大楼\"}");
		String browse = place.replaceAll(".*\"address_id\":\"(\\d+)\".*", "$1");
		Screens.call("SaveConsigneeInfo", "{\"member_id\":\"" + id + "\",\"browse_id\":\"" + browse
				+ "\",\"consignee\":\"李四\",\"contact_phone\":\"13800000000\",\"address\":\"5层\"}");
		final YiJianXiaDanActivity order = Screens.open(YiJianXiaDanActivity.class);
		Screens.waitFor("the order's store", () -> Screens.texts(order).contains("王府井百货大楼,5层 | 优选超市（王府井店） | 更换超市"));
		Screens.click(order, R.id.change_supermarket);
		final YiJianChangeSLActivity change = Screens.follow(YiJianChangeSLActivity.class);
		Screens.waitFor("stores", () -> rows(change, R.id.supermarketList) > 0);
		// the supermarkets that deliver to the consignee, nearest first
		assertTrue(Screens.texts(change).contains("优选超市（王府井店） | 865 | 优选超市（东四店） | 1434 | 优选超市（崇文门店） | 2335"));
		tap(change, R.id.supermarketList, 1);
		// The picked store comes back through the result intent, which is passed on by hand.
		shadowOf(order).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
		assertTrue(change.isFinishing());
		Screens.step(10);
		assertTrue(Screens.texts(order).contains("王府井百货大楼,5层 | 优选超市（东四店） | 更换超市"));
	}

	@Test
	public void homeAtAPlaceOneStoreServesMakesItCurrent() {
		// the phone is at 双井富力广场, where only the 国贸 store delivers
		System.setProperty("location.lat", "39.9");
		System.setProperty("location.lng", "116.468");
		try {
			Screens.open(WelcomeActivity.class);
			final AppIndexActivity home = (AppIndexActivity) Screens.tab(Screens.follow(AppMainActivity.class));
			// The dealer stays "" until the home tab has taken a store for the fix.
			Screens.waitFor("the store at the fix", () -> dealer(home).length() > 0);
			assertEquals("44", dealer(home));
			assertEquals("优选超市（国贸店）", home.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dealer_name", ""));
		} finally {
			System.clearProperty("location.lat");
			System.clearProperty("location.lng");
		}
	}

	@Test
	public void storeHomeTab() throws Exception {
		Screens.member();
		Screens.open(WelcomeActivity.class);
		AppIndexActivity home = (AppIndexActivity) Screens.tab(Screens.follow(AppMainActivity.class));
		Screens.waitFor("services at the fix", () -> rows(home, R.id.service_list) > 0
				&& "天安门".equals(((TextView) home.findViewById(R.id.sendToAddress)).getText().toString()));
		tap(home, R.id.service_list, 0);
		MainActivity shell = Screens.follow(MainActivity.class);
		final SupermarketPageActivity page = (SupermarketPageActivity) Screens.tab(shell);
		final ViewGroup tabs = (ViewGroup) page.findViewById(R.id.top_viewgroup);
		// One tab per store near the fix, four in all.
		Screens.waitFor("store tabs", () -> tabs.getChildCount() == 4);
		Screens.waitFor("store page", () -> Screens.texts(shell).contains("今日特价"));
		String shown = Screens.texts(shell);
		assertTrue(shown, shown.contains("优选超市(王府井店)\n8:00-22:00 | 优选超市(崇文门店)\n9:00-22:00 | 优选超市(东四店)"));
		assertTrue(shown.contains("本周特惠") && shown.contains("赣南脐橙") && shown.contains("新鲜水果"));
		// The first tab, 王府井店, is dealer 40. Tapping the third tab switches to 东四店, dealer 42.
		assertEquals("40", dealer(page));
		tabs.getChildAt(2).performClick();
		Screens.waitFor("the other store", () -> Screens.texts(shell).contains("优选超市（东四店） | "));
		assertEquals("42", dealer(page));
	}
}
