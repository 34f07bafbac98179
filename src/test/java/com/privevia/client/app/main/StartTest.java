package com.privevia.client.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.privevia.client.app.main.app.center.AppIndexActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.utils.NativeCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, WelcomeActivity → AppMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashAdvertFromServerThenMainScreenWithFourTabs() {
		WelcomeActivity welcome = Screens.open(WelcomeActivity.class);
		AppMainActivity main = Screens.follow(AppMainActivity.class);
		assertTrue(welcome.isFinishing());
		// the splash advert's image is the one the server holds for ad slot 2, cached for an offline start
		String img = server.Db.find("adverts", "ad_id", "2").get("img").getAsString();
		assertEquals(img, NativeCache.getNativeData(welcome, WelcomeActivity.ADMESSAGE));
		// the home tab (AppIndexActivity) is the one shown, under the four tab buttons
		assertEquals("appIndexRadio", main.getTabHost().getCurrentTabTag());
		assertTrue(Screens.tab(main) instanceof AppIndexActivity);
		assertTrue(Screens.texts(main).contains("首页 | 一键下单 | 购物车 | 个人中心 |"));
	}

	@Test
	public void offlineStartWarnsAndStillOpensMainScreen() {
		Screens.server();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Screens.open(WelcomeActivity.class);
		Screens.follow(AppMainActivity.class);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error_prompt), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithoutSplashAdvertStillOpensMainScreen() {
		Screens.server();
		// the server holds no advert for the splash slot (2), so its reply lists none
		java.util.List<com.google.gson.JsonObject> splash = server.Db.all("adverts", "ad_id", "2");
		splash.forEach(server.Db.arr("adverts")::remove);
		try {
			WelcomeActivity welcome = Screens.open(WelcomeActivity.class);
			Screens.follow(AppMainActivity.class);
			assertTrue(welcome.isFinishing());
		} finally {
			splash.forEach(server.Db.arr("adverts")::add);
		}
	}
}
