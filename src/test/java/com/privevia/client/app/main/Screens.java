package com.privevia.client.app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Test support: runs the app's screens the way Android joins them, against the backend replacement. */
public final class Screens {
	private Screens() {
	}

	/** Starts the backend replacement (once per JVM). */
	public static void server() {
		server.ShopServer.start();
		freshProcess();
		// the device is on Wi-Fi (Robolectric's default network has no type name, which the app's error report reads)
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo active = cm.getActiveNetworkInfo();
		if (active != null && (active.getTypeName() == null || active.getTypeName().isEmpty())) {
			android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
					android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
					android.net.NetworkInfo.State.CONNECTED);
			org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
			shadowOf(cm).setActiveNetworkInfo(wifi);
		}
	}

	private static java.lang.ref.WeakReference<Object> application = new java.lang.ref.WeakReference<Object>(null);

	/**
	 * Each test is a new start of the app: Robolectric gives it a new Application, but the app's static
	 * fields (which a new process would start afresh) live on in the test JVM. They are set back here, once
	 * per test, to what a process start leaves them.
	 */
	private static void freshProcess() {
		if (application.get() == RuntimeEnvironment.getApplication()) {
			return;
		}
		application = new java.lang.ref.WeakReference<Object>(RuntimeEnvironment.getApplication());
		com.privevia.client.app.main.common.ApplicationContext.sessionMap.clear();
		com.privevia.client.app.main.common.ApplicationContext.cartCount = "0";
		com.privevia.client.app.main.common.ApplicationContext.updateCode = "0";
		com.privevia.client.app.main.common.ApplicationContext.isLogin = false;
		com.privevia.client.app.main.common.ApplicationContext.setSessionId(null);
		com.privevia.client.app.main.base.BaseActivity.currentUser = null;
		com.privevia.client.app.main.common.ApplicationConfig.LOGIN_SOUCE = 0;
		com.privevia.client.app.main.common.ApplicationConfig.MAINTABLE_INDEX = 0;
		com.privevia.client.app.main.common.ApplicationConfig.MAINTABLE_INDEX_APP = 0;
		com.privevia.client.app.main.common.ApplicationConfig.IS_CHANGE_SHOP = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_CHANGE_ADDRESS = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_CHANGE_USER = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_REFERENCE_CLASS = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_SHARE = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_COME_RECHARGE = false;
		com.privevia.client.app.main.common.ApplicationConfig.IS_FROM_REWARD = false;
		com.privevia.client.app.main.common.ApplicationConfig.EXIT_LOGIN = false;
		com.privevia.client.app.main.common.ApplicationConfig.OLD_DEALER_ID = "";
		com.privevia.client.app.main.common.ApplicationConfig.CHANGE_SHOP_TEXT = "";
		com.privevia.client.app.main.common.ApplicationConfig.INDEX_SUPERMARKETS = null;
		com.privevia.client.app.main.common.ApplicationConfig.CURRENT_LOCATION = null;
		com.privevia.client.app.main.push.MyReceiver.isPush = false;
		com.privevia.client.app.main.common.ApplicationConfig.MAP_ID = 1;
		com.privevia.client.app.main.app.center.AppMainActivity.isUpdate = true;
	}

	/** Creates, starts and resumes a screen from an intent, as Android does when it is started. */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		server();
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static <T extends Activity> T open(Class<T> cls) {
		return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/** Runs the main looper (and its clock) a little, so that posted work and replies are handled. */
	public static void step(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (replies come from the server on worker threads). */
	public static void waitFor(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (!Boolean.TRUE.equals(condition.call())) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for " + what);
				}
				step(50);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The next screen the app asked Android to start, or null. */
	public static Intent nextStarted() {
		Application app = RuntimeEnvironment.getApplication();
		return shadowOf(app).getNextStartedActivity();
	}

	/** Waits for the app to start a screen of the given class and opens it with the app's intent. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Class<T> cls) {
		final Intent[] found = new Intent[1];
		waitFor("start of " + cls.getSimpleName(), () -> {
			Intent i;
			while ((i = nextStarted()) != null) {
				if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
					found[0] = i;
					return true;
				}
			}
			return false;
		});
		return open(cls, found[0]);
	}

	/**
	 * The screen of a TabActivity's current tab. Robolectric's TabHost keeps the tab specs but starts no
	 * content, so this does what LocalActivityManager does on a device: it creates and resumes the tab's
	 * activity from the tab's intent and puts its window's view into the TabHost's content frame.
	 */
	public static Activity tab(android.app.TabActivity shell) {
		org.robolectric.shadows.ShadowTabHost host = shadowOf(shell.getTabHost());
		Intent intent = ((org.robolectric.shadows.ShadowTabHost.ShadowTabSpec) org.robolectric.shadow.api.Shadow
				.extract(host.getCurrentTabSpec())).getContentAsIntent();
		Activity child;
		try {
			child = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).create().start().postCreate(null).resume().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		android.widget.FrameLayout content = (android.widget.FrameLayout) shell.findViewById(android.R.id.tabcontent);
		content.removeAllViews();
		content.addView(child.getWindow().getDecorView());
		step(10);
		return child;
	}

	/** Clicks a view by id, as a finger would, then lets the main looper run. */
	public static void click(Activity a, int id) {
		View v = a.findViewById(id);
		if (v == null) {
			throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
		}
		v.performClick();
		step(10);
	}

	/** The visible texts of a screen, in view-tree order. */
	public static String texts(Activity a) {
		StringBuilder sb = new StringBuilder();
		collect(a.getWindow().getDecorView(), sb);
		return sb.toString().trim();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.toString().trim().length() > 0) {
				sb.append(t.toString().trim()).append(" | ");
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), sb);
			}
		}
	}

	private static int members;

	/**
	 * A new member of the backend replacement (registered with the SMS code the server logs), then logged
	 * in through the app's own LoginActivity, so that the app stores the user and session as it does.
	 * Returns the phone number; the password is PASSWORD.
	 */
	public static String member() {
		server();
		String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + ++members) % 100000000L);
		call("SendCode", "{\"mobile\":\"" + phone + "\"}");
		String code = server.ShopServer.lastCode(phone);
		call("Register", "{\"member_tel\":\"" + phone + "\",\"member_tel_code\":\"" + code
				+ "\",\"member_password\":\"" + PASSWORD + "\",\"member_password2\":\"" + PASSWORD + "\"}");
		LoginActivity login = open(LoginActivity.class);
		login.phoneEt.setText(phone);
		login.passwordEt.setText(PASSWORD);
		click(login, R.id.login_button);
		final android.content.SharedPreferences sp = login.getSharedPreferences("config", Context.MODE_PRIVATE);
		waitFor("login of " + phone, () -> sp.getString("sid", "").length() > 0);
		while (nextStarted() != null) {
			// the screens that login opens are not followed here
		}
		return phone;
	}

	public static final String PASSWORD = "abc12345";

	/** Sends one action to the backend replacement, as a setup step of a test. */
	public static String call(String action, String data) {
		server();
		try {
			java.net.URL url = new java.net.URL("http://api.shop.example/member_api?action=" + action + "&data="
					+ java.net.URLEncoder.encode(data, "UTF-8"));
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
			return new String(c.getInputStream().readAllBytes(), "UTF-8");
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Draws the screen into a PNG file (Robolectric's native graphics). */
	public static void shot(Activity a, String file) throws Exception {
		View v = a.getWindow().getDecorView();
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 800);
		Bitmap bm = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bm));
		try (FileOutputStream o = new FileOutputStream(file)) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
