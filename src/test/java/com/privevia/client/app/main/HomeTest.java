package com.privevia.client.app.main;

import static org.junit.Assert.*;

import android.widget.ListView;

import com.privevia.client.app.main.app.center.AppIndexActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	@Test
	public void homePage() throws Exception {
		AppMainActivity main = Screens.open(AppMainActivity.class);
		final AppIndexActivity home = (AppIndexActivity) Screens.tab(main);
		Screens.waitFor("sale goods", () -> ((ListView) home.findViewById(R.id.products_list)).getCount() > 0);
		Screens.step(1000);
		System.out.println("HOME " + Screens.texts(main));
		Screens.shot(main, "/tmp/home/home.png");
	}
}
