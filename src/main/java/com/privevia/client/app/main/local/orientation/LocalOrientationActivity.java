/*
 * A screen that shows the user's current location and a list of recently browsed addresses, and
 * hands the chosen place to SupermarketListActivity. onCreate posts a form request for five browse
 * rows, and disposeData parses replies as that history. onCreate then starts a LocationClient
 * whose fixes reach LocalLocationListener, which writes lastLocation, currentAddress and locating
 * back into this activity. Picking the current fix sends its coordinates and address parts as
 * string extras, while picking a history row sends the row id and caches its address. Back and
 * Home open a logout confirmation instead of leaving.
 */
package com.privevia.client.app.main.local.orientation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.MemberBrowseAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.crash.CrashInfo;
import com.privevia.client.app.main.crash.CrashLogUtils;
import com.privevia.client.app.main.http.RequestSender;
import com.privevia.client.app.main.utils.BeanParser;

import java.util.HashMap;

@ContentView(R.layout.local_orientation_view) public class LocalOrientationActivity
		extends BaseActivity implements AdapterView.OnItemClickListener
{
	@ViewInject(R.id.top_title_content) public TextView titleView;
	@ViewInject(R.id.right_button) public ImageButton locationButton;

	@ViewInject(R.id.location_address_lable) public TextView addressText;

	@ViewInject(R.id.location_noaddress_lable) public TextView addressHint;

	@ViewInject(R.id.use_address_button) public Button useAddressButton;

	@ViewInject(R.id.memberBrowse_listview) public ListView listView;

	public MemberBrowseAdapter memberBrowseAdapter;
	private LocationClient locationClient;
	/**
	 * Package-private so LocalLocationListener can write them. lastLocation stays null until the
	 * first fix, and useAddress checks for that.
	 */
	BDLocation lastLocation;
	String currentAddress;

	/**
	 * Starts true so the listener accepts the first fix. The listener then clears it, so later
	 * periodic fixes do not overwrite the stored location.
	 */
	boolean locating = true;

	/**
	 * Built during field initialisation, before onCreate runs, and given this activity so it can
	 * reach the views and fields above.
	 */
	public LocalLocationListener locationListener = new LocalLocationListener(LocalOrientationActivity.this);

	public HashMap<String, String> requestParams = new HashMap<String, String>();

	private void loadData()
	{

		getUsers(LocalOrientationActivity.this);

		titleView.setText("您的当前位置");

		locationButton.setVisibility(View.VISIBLE);
		locationButton.setImageResource(R.drawable.jia);

		memberBrowseAdapter = new MemberBrowseAdapter(LocalOrientationActivity.this);
		listView.setAdapter(memberBrowseAdapter);

		listView.setOnItemClickListener(LocalOrientationActivity.this);

		// The request asks for the browse rows of the current member, at most "5" of them.
		requestParams.put("member_id", currentUser.id);
		requestParams.put("row", "5");
		RequestSender.postFormAction(LocalOrientationActivity.this, requestParams, ApiConfig.memberBrowseAction);

	}

	@OnClick({ R.id.change_addredd_button, R.id.right_button })
	public void changeLocation(View view)
	{
		startActivity(new Intent(LocalOrientationActivity.this, ChangeLocationActivity.class));
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{

		// Back and Home events are consumed here. Only the first key-down shows the logout
		// confirmation; repeats and key-ups do nothing, and every other key goes to the default
		// handling.
		boolean handled = true;

		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME)
		{
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
			{
				CommonUtils.showConfirmDialog(LocalOrientationActivity.this, R.string.logout_window_label_text,
						false, "取消", "确定", true);

			}
		}
		else
		{
			handled = super.dispatchKeyEvent(event);
		}

		return handled;
	}

	@Override public void disposeData(Object object)
	{
		super.disposeData(object);

		String result = object.toString();
		System.out.println("历史位置返回信息：" + result);

		MemberBrowseResult r = BeanParser.parseMemberBrowse(result);
		if (r != null)
		{
			// Type 1 is treated as success. Rows are replaced only when the list is non-empty, so
			// an empty reply keeps whatever is shown. Any other type shows the reply's message.
			if (r.type == 1)
			{
				if (r.data != null && r.data.size() > 0)
				{
					memberBrowseAdapter.setBrowses(r.data);
					memberBrowseAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				showTips(r.message);
			}
		}
		else
		{
			// A reply that fails to parse shows a no-data tip and saves the raw text in a crash
			// report.
			showTips("暂无数据返回", true);
			CrashInfo info = new CrashInfo(LocalOrientationActivity.this, result);
			CrashLogUtils.writeCrashReport(info);
		}

	}

	@OnClick(R.id.left_button) public void exitApp(View view)
	{
		CommonUtils.showConfirmDialog(LocalOrientationActivity.this, R.string.logout_window_label_text, false, "取消", "确定",
				true);
	}

	@Override public void onAttachedToWindow()
	{
		// The window type is changed only below API 14, before the window attaches.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			getWindow().setType(2004);
		}
		super.onAttachedToWindow();
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ViewUtils.inject(LocalOrientationActivity.this);
		// loadData must follow injection because it writes to the injected views.
		loadData();

		locationClient = new LocationClient(this);

		locationClient.registerLocationListener(locationListener);

		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true); // 打开gps

		option.setCoorType("bd09ll"); // 设置坐标类型

		option.setIsNeedAddress(true);

		// Requests repeated fixes at a 1000 ms span, so the listener keeps firing, but only the
		// first fix is stored while locating is true.
		option.setScanSpan(1000);

		locationClient.setLocOption(option);

		locationClient.start();
	}

	@Override protected void onDestroy()
	{

		// Stops the repeated fixes started in onCreate, so the listener stops receiving them.
		locationClient.stop();
		super.onDestroy();
	}

	@Override public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
	{
		MemberBrowse item = memberBrowseAdapter.getBrowse(position);
		// A history row replaces currentLocation in the cache and passes only its id. The screen
		// then finishes.
		CommonUtils.tempCache.put("currentLocation", item.address);
		startActivity(new Intent(LocalOrientationActivity.this, SupermarketListActivity.class)
				.putExtra("browse_id", String.valueOf(item.id)));
		finish();

	}

	@Override protected void onResume()
	{
		// Whenever the screen resumes, the current fix's address, if one is known and non-empty,
		// is put back as currentLocation.
		if(currentAddress != null && !"".equals(currentAddress))
		{
			CommonUtils.tempCache.put("currentLocation", currentAddress);
		}
		super.onResume();
	}

	@OnClick(R.id.use_address_button) public void useAddress(View view)
	{
		if (lastLocation != null)
		{
			// Coordinates travel as strings, for example longitude 116.404 as "116.404", and the
			// street goes under the key "address".
			startActivity(new Intent(LocalOrientationActivity.this, SupermarketListActivity.class)
					.putExtra("longitude", String.valueOf(lastLocation.getLongitude()))
					.putExtra("latitude", String.valueOf(lastLocation.getLatitude()))
					.putExtra("province", lastLocation.getProvince())
					.putExtra("city", lastLocation.getCity())
					.putExtra("district", lastLocation.getDistrict())
					.putExtra("address", lastLocation.getStreet()));
			finish();
		}
		else
		{
			// With no fix yet, only a tip is shown and the screen stays open.
			showTips("暂时无法定位");
		}
	}
}
