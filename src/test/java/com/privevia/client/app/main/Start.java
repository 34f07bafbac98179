package com.privevia.client.app.main;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test -Dtest=Start`. Starts the backend replacement, launches the manifest's launcher
 * screen as Android does (Robolectric creates BaseApplication first), follows every screen the app starts
 * until it settles, then prints the screen shown with its visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Screens.server();
		Intent launch = new Intent(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
		Activity shown = Screens.open(WelcomeActivity.class, launch);
		System.out.println("screen: " + shown.getClass().getName());
		long begun = System.currentTimeMillis();
		long quietSince = begun;
		while (System.currentTimeMillis() - quietSince < 3000 && System.currentTimeMillis() - begun < 60000) {
			Screens.step(100);
			Intent next = Screens.nextStarted();
			if (next != null && next.getComponent() != null) {
				Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				shown = Screens.open(cls, next);
				System.out.println("screen: " + shown.getClass().getName());
				quietSince = System.currentTimeMillis();
			}
		}
		if (shown instanceof android.app.TabActivity) {
			Activity tab = Screens.tab((android.app.TabActivity) shown);
			System.out.println("tab: " + tab.getClass().getSimpleName());
		}
		Screens.step(3000);
		System.out.println("shown: " + shown.getClass().getSimpleName());
		System.out.println("texts: " + Screens.texts(shown));
		new java.io.File("target").mkdirs();
		Screens.shot(shown, "target/start.png");
		System.out.println("picture: target/start.png");
	}
}
