/*
 * These Robolectric tests drive the app's home flows end to end against the server's seed data:
 * the home tab, offline replay, the cart badge, the version update, the H5 page's script bridge,
 * push broadcasts, deep links, the store shell's login gates and crash logging. The helper home()
 * opens the welcome screen, follows it to the main shell and waits until its home tab has rows.
 * started() then consumes the queue of started intents until a wanted screen appears, and drain()
 * empties that queue before the step under test. The field main is set by home() and read by later
 * steps. Tests that change server data or static config put the seed values back in finally
 * blocks, so later tests see the same start.
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.privevia.client.app.main.app.center.AppIndexActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.center.DefaultExceptionHandler;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.SupermarketPageActivity;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.push.MyReceiver;
import com.privevia.client.app.main.yijianxiadan.UsersIsLoginActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

/** Home page, main shells, H5 page, push, deep link, update check, crash capture. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Set by each home() call and read afterwards for joined screen texts and clicks, so it stays
	 * null in a test that never calls home().
	 */
	private AppMainActivity main;

	/** The program's main screen and its home tab, once the home requests have been answered. */
	private AppIndexActivity home() {
		Screens.open(WelcomeActivity.class);
		main = Screens.follow(AppMainActivity.class);
		final AppIndexActivity home = (AppIndexActivity) Screens.tab(main);
		// The goods list and the services grid are filled by separate replies, so the wait
		// requires rows in both before any test reads either.
		Screens.waitFor("sale goods", () -> list(home, R.id.products_list).getCount() > 0
				&& ((GridView) home.findViewById(R.id.service_list)).getCount() > 0);
		Screens.step(100);
		return home;
	}

	/**
	 * Throws ClassCastException if the view with that id is not a ListView, and
	 * NullPointerException later if the id is absent.
	 */
	private static ListView list(Activity a, int id) {
		return (ListView) a.findViewById(id);
	}

	/** Waits for the app to start a screen of that class; returns the intent it used. */
	private static Intent started(Class<? extends Activity> cls) {
		// A one-element array lets the lambda hand its match back, since a lambda cannot assign a
		// captured local.
		final Intent[] found = new Intent[1];
		Screens.waitFor("start of " + cls.getSimpleName(), () -> {
			Intent i;
			// Intents are consumed as they are read, so a non-matching start is dropped for good.
			// Two started() calls in a row therefore only work in the order in which the queue
			// returns those starts.
			while ((i = Screens.nextStarted()) != null) {
				// Implicit intents, such as the installer's view intent, have no component and are
				// skipped here.
				if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
					found[0] = i;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	private static void drain() {
		// Discards every queued start, so a later started() cannot match a screen opened by an
		// earlier step.
		while (Screens.nextStarted() != null) {
			// screens started before the step under test
		}
	}

	private static void tapService(AppIndexActivity home, String name) {
		GridView grid = (GridView) home.findViewById(R.id.service_list);
		// Only the cells currently laid out are searched (getChildCount, not the adapter), and the
		// label must match exactly. A service with no laid-out cell ends in the AssertionError
		// below.
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (name.equals(((TextView) grid.getChildAt(i).findViewById(R.id.service_name)).getText().toString())) {
				// Position and id are both passed as the cell index.
				grid.performItemClick(grid.getChildAt(i), i, i);
				return;
			}
		}
		throw new AssertionError("no service " + name);
	}

	@Test
	public void homePageShowsTheServersAdvertsServicesAndSaleGoodsAndOpensThem() {
		// Clears starts left by earlier work before home() adds its own.
		drain();
		AppIndexActivity home = home();
		// the address label: the stand-in's position, reverse geocoded to its nearest place
		assertEquals("天安门", ((TextView) home.findViewById(R.id.sendToAddress)).getText().toString());
		// top banner: the carousel of the server's home adverts (ad_id 14)
		int top = 0;
		// Counts only adverts whose ad_id reads "14"; getAsString also turns a numeric 14 into
		// "14".
		for (com.google.gson.JsonElement e : server.Db.arr("adverts")) {
			top += "14".equals(e.getAsJsonObject().get("ad_id").getAsString()) ? 1 : 0;
		}
		// The indicator holds one child per banner advert, so its size equals that count.
		assertEquals(top, ((android.view.ViewGroup) home.findViewById(R.id.advIndicatorLayout)).getChildCount());
		assertEquals(server.Db.arr("services").size(), ((GridView) home.findViewById(R.id.service_list)).getCount());
		assertEquals(server.Db.root.getAsJsonObject("sale_adverts").getAsJsonArray("ad_one").size(),
				list(home, R.id.planning_list).getCount());
		String texts = Screens.texts(main);
		// Screens.texts joins the visible texts with " | ", so these checks also fix the order of
		// the shown strings.
		assertTrue(texts, texts.contains("超市购物 | 我的订单 | 一键下单 | 我的收藏 | 优选活动"));
		assertTrue(texts, texts.contains("今日特价 | 更多 | 赣南脐橙 | 约200g/个 | 5.98/斤 | 7.98"));

		// a sale goods item opens its detail page
		GridView goods = (GridView) list(home, R.id.products_list).getChildAt(0).findViewById(R.id.sale_goods_gridview);
		// Drops the screens started by home(), so started() below can only see the detail page.
		drain();
		goods.getChildAt(0).performClick();
		Intent detail = started(NewGoodsDetailActivity.class);
		// Goods 1003 of dealer 40 is the first sale item in the seed data.
		assertEquals("1003", detail.getStringExtra("goods_id"));
		assertEquals("40", detail.getStringExtra("dealer_id"));
		// the section's 更多 opens the plain page address; the H5 screen adds the dealer itself
		list(home, R.id.products_list).getChildAt(0).findViewById(R.id.more_sale_ll).performClick();
		assertEquals("http://api.shop.example/files/promo.html", started(TopAdvActivity.class).getStringExtra("url"));
		// a sale advert opens its H5 page
		list(home, R.id.planning_list).performItemClick(list(home, R.id.planning_list).getChildAt(0), 0, 0);
		assertEquals("限时特价", started(TopAdvActivity.class).getStringExtra("title"));
		// services by their defaults: the store shell, login first for the member's pages, else the H5 page
		tapService(home, "超市购物");
		started(MainActivity.class);
		tapService(home, "我的订单");
		// Without a member session, 我的订单 starts the login screen instead of the order list.
		started(LoginActivity.class);
		tapService(home, "优选活动");
		assertEquals("http://api.shop.example/files/promo.html", started(TopAdvActivity.class).getStringExtra("url"));

		// pull to refresh asks the server again: a service added there shows up
		JsonObject added = new JsonObject();
		added.addProperty("name", "新店开业");
		added.addProperty("img", "http://api.shop.example/files/service-1.png");
		added.addProperty("defaults", "0");
		added.addProperty("h5_url", "http://api.shop.example/files/promo.html");
		server.Db.arr("services").add(added);
		try {
			View root = home.findViewById(R.id.refresh_root);
			// Every event shares down time t. The finger moves from y 100 to y 600 over 150 ms, a
			// 500 px pull in two moves.
			long t = SystemClock.uptimeMillis();
			root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 160, 0));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
			final GridView grid = (GridView) home.findViewById(R.id.service_list);
			// The grid reaches the server's size only after a new request, which here means one
			// more service than before the pull.
			Screens.waitFor("refreshed services", () -> grid.getCount() == server.Db.arr("services").size());
		} finally {
			server.Db.arr("services").remove(added);
		}
	}

	@Test
	public void offlineTheHomePageReplaysTheCachedReplies() {
		// The first home() runs online, so its replies can be stored.
		home();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		// Opening home again offline must still show the full services grid and the goods text, so
		// both have to come from the stored replies.
		AppIndexActivity offline = home();
		assertEquals(server.Db.arr("services").size(), ((GridView) offline.findViewById(R.id.service_list)).getCount());
		assertTrue(Screens.texts(main).contains("赣南脐橙"));
	}

	@Test
	public void cartBadgeShowsTheMembersCartCount() {
		Screens.member();
		// The member id from the "config" preferences, or "" if none is saved.
		String id = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
		for (String goods : new String[]{"1009", "1013"}) {
			// Two goods of dealer 40, so the badge should read "2".
			Screens.call("AddCart", "{\"member_id\":\"" + id + "\",\"dealer_id\":\"40\",\"goods_id\":\"" + goods
					+ "\",\"num\":\"1\",\"weight\":\"1\",\"ploy_type\":\"1\"}");
		}
		org.robolectric.android.controller.ActivityController<AppMainActivity> c =
				org.robolectric.Robolectric.buildActivity(AppMainActivity.class).setup();
		final AppMainActivity shell = c.get();
		final TextView badge = (TextView) shell.findViewById(R.id.work_tip);
		Screens.waitFor("badge", () -> badge.getVisibility() == View.VISIBLE);
		assertEquals("2", badge.getText().toString());
		// it marks the cart, the third tab
		View cartTab = shell.findViewById(R.id.shoppingCart);
		int[] at = new int[2], tab = new int[2];
		badge.getLocationInWindow(at);
		cartTab.getLocationInWindow(tab);
		// The badge's whole width lies inside the cart tab's horizontal span.
		assertTrue(at[0] > tab[0] && at[0] + badge.getWidth() < tab[0] + cartTab.getWidth());

		// more than 99 rows show "99+"; an empty cart hides the badge
		java.util.List<JsonObject> rows = new java.util.ArrayList<JsonObject>();
		// 98 rows added to the 2 from AddCart give 100, more than 99, so the badge must read
		// "99+".
		for (int i = 0; i < 98; i++) {
			JsonObject row = new JsonObject();
			row.addProperty("member_id", id);
			row.addProperty("dealer_id", "40");
			rows.add(row);
			server.Db.arr("carts").add(row);
		}
		// The count is read again only after the shell is resumed, so the changed rows show up
		// after pause and resume.
		c.pause().resume();
		Screens.waitFor("99+", () -> "99+".equals(badge.getText().toString()));
		// Removes every cart row of this member, the two AddCart rows included, leaving a count of
		// zero.
		for (JsonObject row : server.Db.all("carts", "member_id", id)) {
			server.Db.arr("carts").remove(row);
		}
		c.pause().resume();
		Screens.waitFor("hidden badge", () -> badge.getVisibility() == View.GONE);
	}

	@Test
	public void versionCheckOffersTheServersNewerVersionAndInstallsTheDownload() throws Exception {
		// With external storage mounted, the download has somewhere to go.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppMainActivity.isUpdate = true;
		// the seed's version is the app's own: the start goes on with no dialog, and the map type is taken
		ApplicationConfig.MAP_ID = 0;
		Screens.open(AppMainActivity.class);
		Screens.waitFor("version check", () -> ApplicationConfig.MAP_ID == 1);
		assertNull(ShadowDialog.getLatestDialog());

		JsonObject v = server.Db.root.getAsJsonObject("version");
		// "1.1" is newer than the app's own "1.0", the version the H5 test sees in its URL, so the
		// update dialog appears.
		v.addProperty("version", "1.1");
		try {
			Screens.open(AppMainActivity.class);
			Screens.waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null);
			Dialog notice = ShadowDialog.getLatestDialog();
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.soft_update_info),
					((TextView) notice.findViewById(R.id.message_content)).getText().toString());
			// Confirming the dialog starts the download, which ends by starting the installer.
			notice.findViewById(R.id.toast_confirm_button).performClick();
			final Intent[] found = new Intent[1];
			// The first queued start is taken as it is, because the installer's view intent has no
			// component and started() would skip it.
			Screens.waitFor("installer", () -> (found[0] = Screens.nextStarted()) != null);
			Intent install = found[0];
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			File apk = new File(install.getData().getPath());
			// The file is saved under privevia/apk in external storage and matches the server's
			// file byte for byte.
			assertEquals(new File(Environment.getExternalStorageDirectory(), "privevia/apk"), apk.getParentFile());
			assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/app-update.apk").toPath()),
					Files.readAllBytes(apk.toPath()));

			// a forced update (isForce "1") downloads at once; mapType picks the address screens
			v.addProperty("isForce", "1");
			v.addProperty("mapType", 2);
			Screens.open(AppMainActivity.class);
			Screens.waitFor("installer", () -> (found[0] = Screens.nextStarted()) != null);
			assertEquals("application/vnd.android.package-archive", found[0].getType());
			assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.update_progress));
			assertEquals(2, ApplicationConfig.MAP_ID);
		} finally {
			// Puts back the seed's version fields and MAP_ID, so later opens of the shell start
			// with no dialog.
			v.addProperty("version", "1.0");
			v.addProperty("isForce", "2");
			v.addProperty("mapType", 1);
			ApplicationConfig.MAP_ID = 1;
		}
	}

	@Test
	public void h5PageLoadsItsUrlAndItsScriptOpensTheAppsScreens() throws Exception {
		Screens.member();
		AppIndexActivity home = home();
		drain();
		// logged in, the member's services open at once
		tapService(home, "我的订单");
		started(MainOrderActivity.class);
		tapService(home, "优选活动");
		TopAdvActivity page = Screens.follow(TopAdvActivity.class);
		String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
		String id = page.getSharedPreferences("config", Context.MODE_PRIVATE).getString("id", "");
		// The page address gets member_id, dealer_id 40, mac, version, lng and sid added as query
		// parameters, in that order at the start.
		assertTrue(url, url.startsWith("http://api.shop.example/files/promo.html?member_id=" + id + "&dealer_id=40&mac="));
		assertTrue(url, url.contains("&version=1.0&") && url.contains("&lng=116.404") && url.contains("&sid="));
		assertEquals("优选活动", ((TextView) page.findViewById(R.id.top_title_content)).getText().toString());

		js(page, "loadGoodsInfo", "goodsId=1009");
		assertEquals("1009", started(NewGoodsDetailActivity.class).getStringExtra("goods_id"));
		js(page, "loadGoodsList", "class_id=1");
		assertEquals("1", started(DealerClassListActivity.class).getBundleExtra("bundle").getString("class_id"));
		js(page, "searchGoodsList", "goods_name=牛奶");
		assertEquals("牛奶", started(InternalGoodsActivity.class).getStringExtra("classname"));
		// The bridge takes the given dealer as the current one in the "config" preferences, here
		// "41", before opening the cart.
		js(page, "shoppingCart", "41");
		started(NewShoppingCartActivity.class);
		assertEquals("41", page.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dealer_id", ""));
		js(page, "orderConfirmation", "payType=1");
		assertEquals("1", started(ConfirmOrdersActivity.class).getStringExtra("paymethod"));
		// no pay type chosen on the page yet
		js(page, "orderConfirmation", "payType=");
		assertEquals("", started(ConfirmOrdersActivity.class).getStringExtra("paymethod"));
		js(page, "getYiJianXiaDanWhere", "where=1");
		assertEquals("1", started(YiJianXiaDanActivity.class).getStringExtra("yijianxiadan_where"));
		js(page, "returnHome", null);
		started(AppMainActivity.class);
		js(page, "loadFun", "");
		assertTrue(started(LoginActivity.class).getBooleanExtra("isWebComin", false));
		// Blanking the count first means the wait below only passes once the bridge has fetched it
		// again; this member's cart is empty, so the result is "0".
		ApplicationContext.cartCount = "";
		js(page, "updateShoppingCartNum", null);
		Screens.waitFor("cart count", () -> "0".equals(ApplicationContext.cartCount));
		js(page, "shareWeiXin", "title=优选&picURL=http://api.shop.example/files/share.png&contentText=好&contentURL=http://api.shop.example/");
		// The robolectric environment has no WeChat client, so sharing ends in that toast.
		Screens.waitFor("share answer", () -> "微信客户端不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

		// another site's page, followed or opened, gets no script bridge; the app's own page gets it back
		android.webkit.WebView web = page.findViewById(R.id.webView);
		// Following a link to another host removes the bridge; the shop portal's host puts it
		// back.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/page");
		Screens.step(10);
		assertNull(shadowOf(web).getJavascriptInterface("privevia_client_app"));
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.shop-portal.example/rule");
		Screens.step(10);
		assertNotNull(shadowOf(web).getJavascriptInterface("privevia_client_app"));
		// A page opened directly on another site's address never gets the bridge.
		TopAdvActivity other = Screens.open(TopAdvActivity.class, new Intent(page, TopAdvActivity.class).putExtra("url", "http://elsewhere.example/page"));
		assertNull(shadowOf((android.webkit.WebView) other.findViewById(R.id.webView)).getJavascriptInterface("privevia_client_app"));
	}

	/** Calls a method of the page's script object, as the page's JavaScript does (annotated methods only). */
	private static void js(TopAdvActivity page, String name, Object arg) throws Exception {
		// The bridge is looked up under the name "privevia_client_app" on the page's WebView.
		Object bridge = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getJavascriptInterface("privevia_client_app");
		// getMethods lists public methods, inherited ones included. The first one with the name is
		// called, so overloads are not told apart.
		for (Method m : bridge.getClass().getMethods()) {
			if (m.getName().equals(name)) {
				// WebView exposes only methods carrying @JavascriptInterface to page scripts, so a
				// method without it would be unreachable from the page.
				assertNotNull(name, m.getAnnotation(JavascriptInterface.class));
				// arg is passed as the only argument, even when it is null.
				m.invoke(bridge, arg);
				Screens.step(10);
				return;
			}
		}
		throw new AssertionError("no script method " + name);
	}

	@Test
	public void pushMessagesPostNotificationsAndOpenTheirPage() {
		Screens.server();
		Application app = RuntimeEnvironment.getApplication();
		// A push payload with TITLE, URL and MESSAGE keys, sent below both as a custom message and
		// as a notification extra.
		String push = "{\"TITLE\":\"周末特惠\",\"URL\":\"http://api.shop.example/files/promo.html\",\"MESSAGE\":\"满99减20\"}";
		// a custom message posts its own notification, which opens the start screen while the app is not in front
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, push));
		Screens.step(10);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		// The notification's pending intent opens WelcomeActivity and carries the message text as
		// "pushMessage".
		Intent content = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
		assertEquals(WelcomeActivity.class.getName(), content.getComponent().getClassName());
		assertEquals("满99减20", content.getStringExtra("pushMessage"));
		// a second message: each notification opens its own message
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, push.replace("满99减20", "满199减50")));
		Screens.step(10);
		String opened = "";
		// Each notification's text must equal the message its own intent carries, so the two
		// cannot share one intent.
		for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
			String opens = shadowOf(n.contentIntent).getSavedIntent().getStringExtra("pushMessage");
			assertEquals(shadowOf(n).getContentText().toString(), opens);
			opened += opens + " | ";
		}
		assertTrue(opened, opened.contains("满199减50"));

		// an opened notification with a URL: the start screen, then the main screen opens the page
		MyReceiver.isPush = false;
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, push));
		Screens.step(10);
		// With the app in the background, the opened notification goes through the start screen,
		// marked by isPush.
		assertTrue(started(WelcomeActivity.class).getBooleanExtra("isPush", false));
		Screens.open(WelcomeActivity.class);
		Screens.follow(AppMainActivity.class);
		TopAdvActivity page = Screens.follow(TopAdvActivity.class);
		assertEquals("周末特惠", ((TextView) page.findViewById(R.id.top_title_content)).getText().toString());
		assertFalse(MyReceiver.isPush);

		// with the app in front, an opened notification opens its page at once
		android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
		task.topActivity = task.baseActivity = new android.content.ComponentName(app, AppMainActivity.class);
		shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(java.util.Collections.singletonList(task));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, push));
		Screens.step(10);
		assertEquals("周末特惠", started(TopAdvActivity.class).getStringExtra("title"));
		assertFalse(MyReceiver.isPush);
		// Clears the tasks so later steps and tests see the app in the background again.
		shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(java.util.Collections.<android.app.ActivityManager.RunningTaskInfo>emptyList());

		// a message with no URL shows its text in the page's panel, closed by its button
		TopAdvActivity text = Screens.open(TopAdvActivity.class, new Intent(app, TopAdvActivity.class).putExtra("pushMessage", "今日满额包邮"));
		assertEquals("今日满额包邮", ((TextView) text.findViewById(R.id.push_textView)).getText().toString());
		Screens.click(text, R.id.closeButton);
		assertTrue(text.isFinishing());
	}

	@Test
	public void deepLinksOpenGoodsAppAndAdvertPages() {
		Screens.server();
		Application app = RuntimeEnvironment.getApplication();
		// The manifest must map the portal's products link to OutOpenAppActivity.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop-portal.example/products?goods_id=1013&dealer_id=40"));
		assertEquals(OutOpenAppActivity.class.getName(),
				app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
		Screens.open(OutOpenAppActivity.class, link.setClass(app, OutOpenAppActivity.class));
		// the goods page opens over the store shell (Robolectric hands back the last started first)
		assertEquals("1013", started(NewGoodsDetailActivity.class).getStringExtra("goods_id"));
		started(MainActivity.class);

		Screens.open(OutOpenAppActivity.class, new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.shop-portal.example/openapp")).setClass(app, OutOpenAppActivity.class));
		started(WelcomeActivity.class);

		// advurl is percent-encoded in the link and must arrive decoded in the url extra.
		Screens.open(OutOpenAppActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
				"http://www.shop-portal.example/toadv?advurl=http%3A%2F%2Fapi.shop.example%2Ffiles%2Fpromo.html&advtitle=活动"))
				.setClass(app, OutOpenAppActivity.class));
		Intent adv = started(TopAdvActivity.class);
		assertEquals("http://api.shop.example/files/promo.html", adv.getStringExtra("url"));
		assertEquals("活动", adv.getStringExtra("title"));
	}

	@Test
	public void storeShellFromTheServicesGridWithItsLoginGates() {
		AppIndexActivity home = home();
		drain();
		tapService(home, "超市购物");
		MainActivity shell = Screens.follow(MainActivity.class);
		// The store shell opens on the supermarket page tab.
		assertTrue(Screens.tab(shell) instanceof SupermarketPageActivity);
		// not logged in: one-key order and the personal centre ask for login first
		Screens.click(shell, R.id.serchRadio);
		started(LoginActivity.class);
		// LOGIN_SOUCE records which button asked for login: 2141 for one-key order and 2135 for
		// the personal centre. It is reset to 0 afterwards.
		assertEquals(2141, ApplicationConfig.LOGIN_SOUCE);
		Screens.click(shell, R.id.personalCenter);
		started(LoginActivity.class);
		assertEquals(2135, ApplicationConfig.LOGIN_SOUCE);
		ApplicationConfig.LOGIN_SOUCE = 0;

		Screens.member();
		Screens.click(shell, R.id.serchRadio);
		Screens.follow(UsersIsLoginActivity.class);
		// For a member, the one-key button passes through UsersIsLoginActivity, which then starts
		// the order screen.
		started(YiJianXiaDanActivity.class);
		Screens.click(shell, R.id.personalCenter);
		assertTrue(Screens.tab(shell) instanceof PersonalCenterActivity);
		// The main shell from home() is still live, and its class tab also starts
		// UsersIsLoginActivity.
		Screens.click(main, R.id.classRadio);
		started(UsersIsLoginActivity.class);
	}

	@Test
	public void anUncaughtExceptionIsWrittenToTheErrorLog() throws Exception {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// The app has set its own handler as the default for uncaught exceptions.
		assertTrue(handler instanceof DefaultExceptionHandler);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SecurityManager before = System.getSecurityManager();
		// Any System.exit during handling is refused with a SecurityException, so the test JVM
		// keeps running; the previous manager is restored in finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
				if (perm.getName().startsWith("exitVM")) {
					throw new SecurityException("the test keeps its JVM");
				}
			}
		});
		try {
			Thread t = new Thread(() -> {
				throw new IllegalStateException("订单页崩溃");
			});
			t.start();
			// The uncaught handler runs on the dying thread before it ends, so join() also waits
			// for the log to be written.
			t.join();
		} finally {
			System.setSecurityManager(before);
		}
		String text = "";
		// Reads every log whose name starts with uncaughtException_ in the error folder; earlier
		// runs' logs are read too.
		for (File log : new File(ErroUtils.filePath).listFiles()) {
			if (log.getName().startsWith("uncaughtException_")) {
				text += new String(Files.readAllBytes(log.toPath()), "UTF-8");
			}
		}
		// The log holds the exception line, then CRLF, then a frame in file[method...] form
		// pointing at this test's lambda.
		assertTrue(text, text.contains("java.lang.IllegalStateException: 订单页崩溃\r\nHomeTest.java[lambda$"));
	}
}
