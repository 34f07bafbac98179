package com.privevia.client.app.main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;

import com.privevia.client.app.main.app.center.AppIndexActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.app.center.LocationDataActivity;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.SupermarketPageActivity;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.local.orientation.SupermarketListActivity;
import com.privevia.client.app.main.yijianxiadan.location.CreateAddressActivity;
import com.privevia.client.app.main.yijianxiadan.location.YiJianNewSLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationTest {

	static ListView list(Activity a, int id) {
		return (ListView) a.findViewById(id);
	}

	static void tap(ListView l, int row) {
		l.performItemClick(l.getAdapter().getView(row, null, l), row, row);
		Screens.step(10);
	}

	@Test
	public void addAddressOnMap() throws Exception {
		Screens.member();
		AppMainActivity main = Screens.open(AppMainActivity.class);
		AppIndexActivity home = (AppIndexActivity) Screens.tab(main);
		Screens.click(home, R.id.sendToAddress);
		final LocationDataActivity data = Screens.follow(LocationDataActivity.class);
		Screens.waitFor("fix", () -> Screens.texts(data).contains("天安门"));
		System.out.println("DATA " + Screens.texts(data));
		Screens.click(data, R.id.add_address_textview);
		final ChooseAddressMapActivity map = Screens.follow(ChooseAddressMapActivity.class);
		Screens.waitFor("places", () -> list(map, R.id.listView).getCount() > 0);
		System.out.println("MAP " + Screens.texts(map));
		Screens.shot(map, "/tmp/location-map.png");
		Screens.click(map, R.id.use_current_address);
		final YiJianNewSLActivity sl = Screens.follow(YiJianNewSLActivity.class);
		Screens.step(200);
		System.out.println("SL " + Screens.texts(sl));
		tap(list(sl, R.id.supermarketList), 1);
		final CreateAddressActivity create = Screens.follow(CreateAddressActivity.class);
		System.out.println("CREATE " + Screens.texts(create));
		((EditText) create.findViewById(R.id.consignee_name)).setText("张三");
		((EditText) create.findViewById(R.id.detail_address_tv)).setText("3号楼201");
		Screens.click(create, R.id.confirm_button);
		Screens.waitFor("saved", () -> create.isFinishing());
		Screens.click(home, R.id.sendToAddress);
		final LocationDataActivity data2 = Screens.follow(LocationDataActivity.class);
		Screens.waitFor("list", () -> list(data2, R.id.memberBrowse_listview).getCount() > 0);
		System.out.println("DATA2 " + Screens.texts(data2));
		Screens.shot(data2, "/tmp/location-data.png");
	}

	@Test
	public void storeHomeTab() throws Exception {
		Screens.member();
		AppMainActivity main = Screens.open(AppMainActivity.class);
		final AppIndexActivity home = (AppIndexActivity) Screens.tab(main);
		Screens.waitFor("services", () -> ((android.widget.GridView) home.findViewById(R.id.service_list)).getCount() > 0);
		android.widget.GridView g = (android.widget.GridView) home.findViewById(R.id.service_list);
		g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);
		MainActivity shell = Screens.follow(MainActivity.class);
		final SupermarketPageActivity page = (SupermarketPageActivity) Screens.tab(shell);
		Screens.waitFor("tabs", () -> ((android.view.ViewGroup) page.findViewById(R.id.top_viewgroup)).getChildCount() > 1);
		Screens.step(1000);
		System.out.println("PAGE " + Screens.texts(shell));
		Screens.shot(shell, "/tmp/location-page.png");
		((android.view.ViewGroup) page.findViewById(R.id.top_viewgroup)).getChildAt(2).performClick();
		Screens.step(1000);
		System.out.println("PAGE2 " + Screens.texts(shell));
		System.out.println("SP " + page.getSharedPreferences("config", 0).getString("dealer_id", ""));
	}
}
