/*
 * Lets the user pick a delivery point, either from a history list loaded from the web service or
 * from the current network position. It also shows a rotating advert pager and a city picker
 * dialog. onCreate binds views, shows city state and registers a push alias. onResume, firstClick
 * and getActivtyInfo all call getInintData, which rebuilds the adapter, requests the history and
 * starts AMap location updates. Location fixes land in onLocationChanged, which keeps the last
 * good one in mLocation. Hand-off to SupermarketListActivity uses entries in
 * ApplicationContext.sessionMap plus intent extras; onPause destroys the location proxy, and the
 * next onResume obtains a new one.
 */
package com.privevia.client.app.main.local.map.amap;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.MemberBrowseListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.orientation.SupermarketListActivity;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.other.customview.CityListDialog;
import com.privevia.client.app.main.push.ExampleUtil;
import com.privevia.client.app.main.push.MyReceiver;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * The activity itself is the AMap location listener, the history list's item listener and the city
 * dialog's callback, so those callbacks all run on its state.
 */
public class ConfirmAddressAmapActivity extends BaseActivity implements AMapLocationListener, AdapterView.OnItemClickListener, CityListDialog.CityIndexListener {
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.downImage)
	ImageView downImage;
	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;
	/** 历史浏览的物流点 */
	@Bind(R.id.memberBrowse_listview)
	ListView memberBrowse_listview;
	@Bind(R.id.bottomLayout)
	BottomAdvLayout bottomLayout;// 底部广告
	@Bind(R.id.cityTv)
	TextView cityTv;// 城市选择
	/** 广告页 */
	@Bind(R.id.advertPager)
	AdvertParentLayout advertPager;
	/** 更改位置 */
	@Bind(R.id.right_button)
	ImageButton right_button;
	/** 定位中 */
	@Bind(R.id.location_layout)
	LinearLayout location_layout;
	@Bind(R.id.left_button)
	ImageButton left_button;
	/**
	 * Replaced with a new empty adapter on every initData call, so the list is blank until the
	 * history reply fills it.
	 */
	public MemberBrowseListAdapter mblAdapter;
	/** 开屏广告 */
	private AdvImage startAdv; // 默认广告
	/** 顶部广告 */
	private AdvImage topAdv; // 顶部广告
	@Bind(R.id.address_label)
	TextView address_label;
	/** 切换城市定位 */
	@Bind(R.id.cityLIin)
	LinearLayout cityLIin;
	/**
	 * Request parameters, recreated in each initData call.
	 */
	private HashMap<String, String> dataMap;
	/** 定位验证 */
	private boolean isHaveData = true;
	@Bind(R.id.location_tv)
	TextView location_tv;
	/** 定位 */
	private AMapLocation mLocation;
	/**
	 * Obtained anew in each getInintData call and destroyed in onPause.
	 */
	private LocationManagerProxy mLocationManagerProxy;
	private String currentLocation;
	private CityListDialog cityListDialog;
	@Bind(R.id.searchLin)
	LinearLayout searchLin;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_consignee_address_amap_view);
		ButterKnife.bind(this);
		bottomLayout.setShowType(10000);
		// first_bgImv is passed here; firstClick later hides it and starts loading data.
		isFirstComein(ApplicationContext.FIRST_COMFIRM_ADR, R.drawable.comfirm_adr, first_bgImv);
		getUsers(this);
		cityListDialog = new CityListDialog(this, R.style.CityDialogThem);
		// The drop-down arrow shows only with two or more cities; null, zero or one hides it.
		// cityClick still opens the dialog for a single city.
		if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 1) {
			downImage.setVisibility(View.VISIBLE);
		} else {
			downImage.setVisibility(View.GONE);
		}

		// 显示城市名
		if (ApplicationConfig.INDEX_CITY != null) {
			cityTv.setText(ApplicationConfig.INDEX_CITY.name);
		}
		cityListDialog.setListener(this);
		// Alias registration needs a known user id; setAlias hands the id to the handler.
		if (currentUser != null && currentUser.id != null)
		{
			setAlias(currentUser.id);
		}
		
	}
	
	@OnClick(R.id.cityLIin)
	public void cityClick(final View view) {

		// Null or empty city list means the tap does nothing.
		if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 0) {
			cityListDialog.setTopView(getWindow(), searchLin);
			cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
			cityListDialog.showCity();
		}

	}

	@OnClick(R.id.first_bgImv)
	public void firstClick(View view) {
		first_bgImv.setVisibility(View.GONE);
		// The bitmap is recycled only after its view is hidden, so it is no longer drawn.
		if (firstBitmap != null) {
			firstBitmap.recycle();
		}
		// Loads the history and starts location updates, the same work onResume does.
		getInintData();
	}

	/**
	 * 初始化显示
	 */
	protected void getActivtyInfo() {
		super.getActivtyInfo();
		getInintData();
	}

	@SuppressWarnings("deprecation")
	private void initData() {
		dataMap = new HashMap<String, String>();
		getUsers(this);
		advertPager.setImageLoader(bitmapUtils);
		top_title_content.setText("确认收货地址");
		mblAdapter = new MemberBrowseListAdapter(this);
		memberBrowse_listview.setAdapter(mblAdapter);
		memberBrowse_listview.setOnItemClickListener(this);
		// Without a logged-in user no request is sent and the list stays empty.
		if (currentUser != null) {
			dataMap.clear();
			// member_id comes from the user; row and adv_type are sent as the fixed strings "5"
			// and "1".
			dataMap.put("member_id", currentUser.id);
			dataMap.put("row", "5");
			dataMap.put("adv_type", "1");
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERBROWSE_PATH);
		}
	}

	/**
	 * 解析历史收货地址
	 */
	@SuppressWarnings("deprecation")
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("历史位置返回信息：" + result);
		// A null parse result shows a tip and logs the raw text. type 1 with at least one entry
		// fills the list and adverts. An empty list or any other type hides the label with
		// INVISIBLE, which keeps its space.
		MemberBrowseResult browseResult = JSONUtil.formatMemberBrowseResult(result);
		if (browseResult != null) {
			if (browseResult.type == 1) {
				if (browseResult.data != null && browseResult.data.size() > 0) {
					address_label.setVisibility(View.VISIBLE);
					mblAdapter.setMemberBrowseList(browseResult.data);
					mblAdapter.notifyDataSetChanged();
					// Top adverts are refreshed only in the non-empty branch, so with no history
					// the pager keeps its previous data.
					advertPager.setData(browseResult.top_ad);
					advertPager.startCircle();
					// 处理默认广告
					if (browseResult.start_ad != null) {
						startAdv = browseResult.start_ad;
						if (!StringUtils.isEmpty(startAdv.img)) {
							ImageView imageView = new ImageView(this);
							imageView.setTag(startAdv.img);
							bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
							bitmapUtils.display(new ImageView(this), startAdv.img);
							// Stores the start advert's show, url and img values under those three
							// keys in shared preferences, with mode 0.
							ApplicationContext.saveInfo2SP(this, new String[] { "show", "url", "img" }, new String[] { startAdv.show, startAdv.url, startAdv.img }, 0);
						}
					}
				} else {
					address_label.setVisibility(View.INVISIBLE);
				}
			} else {
				ApplicationContext.printlnInfo("没有常用收货地址");
				address_label.setVisibility(View.INVISIBLE);
			}
		} else {
			showTips("暂无数据返回", true);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));

		}
	}

	@OnClick(R.id.advImageView)
	public void advOnClick(View view) {
		// Nothing opens unless topAdv exists and has a non-empty url; its name becomes the page
		// title.
		if (topAdv != null && !StringUtils.isEmpty(topAdv.url)) {
			Intent intent = new Intent(this, TopAdvActivity.class);
			intent.putExtra("url", topAdv.url);
			intent.putExtra("title", topAdv.name);
			startActivity(intent);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Null-checked because the field is set only by view binding.
		if (advertPager != null) {
			advertPager.desyoryCircle();
		}
	}

	@OnClick({ R.id.right_button, R.id.searchLayout })
	public void changeLocation(View view) {
		// The activity puts itself in the shared session map under its class name, where the next
		// screen can reach it.
		ApplicationContext.sessionMap.put("ConfirmAddressAmapActivity", this);
		startActivity(new Intent(this, ChangeLocationAmapActivity.class));
	}

	/** 点击按钮退出当前 */
	@OnClick(R.id.left_button)
	public void exitApp(View view) {
		finish();
	}

	@OnClick(R.id.location_layout)
	public void locationAgin(View v) {

		if (isHaveData) {
			if (mLocation != null) {
				// Stored as district, one space, then address; the extras below pass coordinates
				// as strings, so a longitude of 116.4 becomes "116.4".
				ApplicationContext.sessionMap.put("currentLocation", mLocation.getDistrict() + " " + mLocation.getAddress());
				ApplicationContext.sessionMap.put("ConfirmAddressAmapActivity", this);
				// The remove-then-put leaves isGetWebData set to true, the same as a plain put.
				ApplicationContext.sessionMap.remove("isGetWebData");
				ApplicationContext.sessionMap.put("isGetWebData", true);
				startActivity(new Intent(this, SupermarketListActivity.class).putExtra("longitude", String.valueOf(mLocation.getLongitude())).putExtra("latitude", String.valueOf(mLocation.getLatitude())).putExtra("province", mLocation.getProvince()).putExtra("city", mLocation.getCity()).putExtra("district", mLocation.getDistrict()).putExtra("street", mLocation.getStreet()).putExtra("address", mLocation.getAddress()));

			} else {
				// No successful fix yet, so the user is asked to check the network.
				showTips("请检查网络重新定位");
			}
		} else {
			createProgressDialog(this, true);
		}
	}

	/**
	 * 选择常用地址，跳转到物流点界面
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

		// The row position is used directly as the adapter index. Only the entry's id goes to the
		// next screen, with no coordinates, unlike locationAgin.
		MemberBrowse browse = mblAdapter.getItem(position);
		ApplicationContext.sessionMap.put("currentLocation", browse.address);
		ApplicationContext.sessionMap.put("ConfirmAddressAmapActivity", this);
		ApplicationContext.sessionMap.put("isGetWebData", true);
		startActivity(new Intent(this, SupermarketListActivity.class).putExtra("browse_id", String.valueOf(browse.id)));

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back and Home are always consumed. Only the first down event finishes the activity;
		// repeats and up events are swallowed without effect.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				finish();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * The push flag is cleared after its page starts, so it opens once and not on every resume.
	 * Data and the advert rotation restart before super.onResume runs.
	 */
	protected void onResume() {

		// 处理推送跳转，并重新加载数据
		if (MyReceiver.isPush) {
			Intent pIntent = new Intent(this, TopAdvActivity.class);
			pIntent = MyReceiver.getPustDataBundle(pIntent);
			startActivity(pIntent);
			MyReceiver.isPush = false;
		}
		getInintData();
		if (advertPager != null) {
			advertPager.startCircle();
		}
		super.onResume();
	}

	private void getInintData() {
			initData();
			// A fresh proxy is needed here because onPause destroys the previous one.
			mLocationManagerProxy = LocationManagerProxy.getInstance(this);
			mLocationManagerProxy.setGpsEnable(false);
			// Network provider only, GPS off; requests updates at most every 60000 ms (one minute)
			// and after 15 metres of movement.
			mLocationManagerProxy.requestLocationData("lbs", 1000 * 60, 15, this);
			// Copied into the session map only when non-null and non-empty.
			if (currentLocation != null && !"".equals(currentLocation)) {
				ApplicationContext.sessionMap.put("currentLocation", currentLocation);
			}
	}

	/**
	 * 拨打客服电话
	 */
	@OnClick(R.id.call_service_line)
	public void serviceOnClick(View view) {
		Log.d("result", "-------------");
		// The call dialog appears only when verifySIM passes.
		if (ApplicationContext.verifySIM(this)) {
			showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable, R.string.confirm_lable);
		}
	}

	// -----------------------------------------------------------------------------------------------------------------推送功能

	
	private static final int MSG_SET_ALIAS = 1001;
	/**
	 * Alias setting goes through this handler so a timed-out attempt can be re-posted with a
	 * delay; each message carries the alias string.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d("result", "Set alias in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
				break;

			default:
				Log.i("result", "Unhandled msg - " + msg.what);
			}
		}
	};

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			// Code 0 logs success. Code 6002 re-posts the same alias after 60000 ms while a
			// connection exists, repeating on each timeout. Any other code is only logged.
			case 0:
				logs = "Set tag and alias success";
				Log.i("result", logs);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i("result", logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				} else {
					Log.i("result", "No network");
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e("result", logs);
			}
		}

	};

	private void setAlias(String id) {
		// 调用 Handler 来异步设置别名
		if (ExampleUtil.isValidTagAndAlias(id)) {
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, id));
		}
	}

	// -------------------------------------------------------------------------------------------------------------定位

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String arg0) {
	}

	@Override
	public void onProviderEnabled(String arg0) {
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
	}

	/**
	 * 高德地图定位
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {

		// Error code 0 means success. On failure mLocation keeps the previous fix, and a null
		// location logs "null" as its code.
		if (amapLocation != null && amapLocation.getAMapException().getErrorCode() == 0) {
			ApplicationContext.printlnInfo("高德地图定位成功了：" + amapLocation);
			location_tv.setText(amapLocation.getAddress());
			mLocation = amapLocation;
		} else {
			Log.e("AmapErr", "Location ERR:" + (amapLocation != null ? amapLocation.getAMapException().getErrorCode() : "null"));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Updates are removed before the proxy is destroyed. onResume always runs getInintData
		// first, so the proxy is set by the time this runs.
		mLocationManagerProxy.removeUpdates(this);
		mLocationManagerProxy.destroy();
		if (advertPager != null) {
			advertPager.stopCircle();
		}
	}

	@Override
	public void onCityIndex(CityList city) {
		// The chosen city is stored in the global config, so other screens reading INDEX_CITY see
		// it, and the label is updated.
		ApplicationConfig.INDEX_CITY = city;
		cityTv.setText(city.name);
	}
}
