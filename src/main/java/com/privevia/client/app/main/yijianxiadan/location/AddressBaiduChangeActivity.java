/*
 * Lets the user choose a location, either by accepting the MyLocation passed in the launching
 * intent or by searching points of interest in a chosen city, and then opens YiJianSLActivity with
 * the coordinates and address parts. A search click sends a PoiSearch request, and onGetPoiResult
 * fills the list. Tapping a row stores address and address_title and starts a reverse geocode. Its
 * callback fills province, city, district and street, and startActivity2SupermarketList then
 * builds the intent. The tap and the callback share these fields, so the callback relies on the
 * tap having set them first.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.LocationDataShowListAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.other.customview.CityListDialog;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

/**
 * 
 * 切换地址
 *
 */
public class AddressBaiduChangeActivity extends BaseActivity implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, OnGetGeoCoderResultListener, CityListDialog.CityIndexListener {

	/**
	 * These fields are assigned directly by the generated ViewBinder, so they must not be made
	 * private.
	 */
	@Bind(R.id.current_address)
	TextView current_address;
	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Bind(R.id.searchLin)
	LinearLayout searchLin;

	@Bind(R.id.search_keyword_editview)
	NoEmojiEditText search_keyword_editview;

	@Bind(R.id.search_button)
	Button search_button;

	@Bind(R.id.use_currentaddress_button)
	Button use_currentaddress_button;

	@Bind(R.id.city_textview)
	TextView city_textview;

	@Bind(R.id.listView1)
	ListView listView;

	@Bind(R.id.downImage)
	ImageView downImage;

	/**
	 * The same field is reused by both launch paths, useCurrentaddress and
	 * startActivity2SupermarketList.
	 */
	private Intent intent;
	private String tag;
	private PoiSearch mPoiSearch = null;
	private GeoCoder mSearch = null;
	private SuggestionSearch mSuggestionSearch = null;
	/**
	 * Keeps the hint toast to one showing per search: searchSure resets it, and onGetPoiResult or
	 * onScroll sets it when they show the hint.
	 */
	private boolean isShowToast = false;
	private String province; // 省
	private String city; // 市
	private String district; // 区
	private String street; // 街道
	private String address; // 地址
	/**
	 * Holds the last non-empty keyword from searchSure; it is forwarded as an extra and saved
	 * through setSeachAddress.
	 */
	private String seach_address; // 搜索值
	private String address_title; // 标题名称

	/**
	 * Holds the city used for the POI search; searchSure rereads it from city_textview, and
	 * onCityIndex overwrites it.
	 */
	private String city_str = "北京市";

	private LocationDataShowListAdapter ldslAdapter;

	private MyLocation location;

	private CityListDialog cityListDialog;
	
	/**
	 * Read from the launching intent and forwarded only on the "use current address" path.
	 */
	private boolean isCreate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_yijianxiadan_change_address);
		// Binding has to follow setContentView so the ids resolve, and it has to precede initData,
		// which uses every bound field.
		ButterKnife.bind(this);
		initData();
	}
	private void initData() {
		isCreate=getIntent().getBooleanExtra("isCreate",false);
		cityListDialog=new CityListDialog(this, R.style.CityDialogThem);
		// The drop-down arrow appears only when more than one city is configured, whereas
		// cityClick opens the dialog with any non-empty list.
		if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 1) {
			downImage.setVisibility(View.VISIBLE);
		} else {
			downImage.setVisibility(View.GONE);
		}
		if (ApplicationConfig.INDEX_CITY != null) {
			city_textview.setText(ApplicationConfig.INDEX_CITY.name);
		}
		cityListDialog.setListener(this);
		// tag is normalised to "" so the "tag" extra passed on later is never null.
		tag = getIntent().getStringExtra("tag");
		if (StringUtils.isEmpty(tag)) {
			tag = "";
		}
		// The label starts with the locating text. It becomes the failure text when there is no
		// location extra, or the address when one is present and non-empty.
		current_address.setText("定位中...");
		top_title_content.setText("切换位置");
		String address="";
		if (getIntent().getSerializableExtra("location") != null) {
			location = (MyLocation) getIntent().getSerializableExtra("location");
			address = location.address;
		} else {
			current_address.setText("定位失败");
		}
		// Only a non-empty address enables the current-address button and gives it the red
		// background and white text.
		if (address != null && !"".equals(address)) {
			current_address.setText(address);
			use_currentaddress_button.setEnabled(true);
			use_currentaddress_button.setBackgroundResource(R.drawable.default_red_button_bg);
			use_currentaddress_button.setTextColor(getResources().getColor(R.color.white));
		}
		ldslAdapter = new LocationDataShowListAdapter(this);
		listView.setAdapter(ldslAdapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		// 初始化搜索模块，注册事件监听
		mPoiSearch = PoiSearch.newInstance();
		// Results come back through this activity's callbacks, so the listeners are registered
		// before any search can start.
		mPoiSearch.setOnGetPoiSearchResultListener(this);
		// 初始化建议搜索模块，注册建议搜索事件监听
		mSuggestionSearch = SuggestionSearch.newInstance();
		mSuggestionSearch.setOnGetSuggestionResultListener(this);

		// 初始化反地理编码模块
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
	}

	/**
	 * 地址搜素
	 * 
	 * @param view
	 */
	@OnClick(R.id.search_button)
	public void searchSure(View view) {
		isShowToast = false;
		// This local tag shadows the field; it holds only the search keyword, so the "tag" extra
		// is unaffected.
		String tag = search_keyword_editview.getText().toString().trim();
		if (tag.equals("")) {
			Toast.makeText(this, "请输入地址", Toast.LENGTH_LONG).show();
		} else {
			city_str = city_textview.getText().toString();
			// getText().toString() does not return null, so in practice only a blank city label
			// falls back to the default name.
			if (city_str == null || "".equals(city_str.trim())) {
				city_str = "北京";
			}
			// Asks for the first page of results, with at most 30 results per page.
			mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city_str).keyword(tag).pageNum(0).pageCapacity(30));
			seach_address = tag;
			// The old dialog is dismissed before a new one is created, so repeated taps leave one
			// dialog open; onGetPoiResult closes it.
			dismissProgressDialog();
			createProgressDialog(this, true);
		}
	}

	/**
	 * 使用当前地址
	 * 
	 * @param view
	 */
	@OnClick(R.id.use_currentaddress_button)
	public void useCurrentaddress(View view) {
		// location is set only from the intent extra in initData, so without that extra this
		// button shows the tip.
		if (location != null) { // 定位成功
			intent=new Intent(this, YiJianSLActivity.class);
			intent.putExtra("tag", tag);
			// MyLocation keeps latitude in wng; both values go out as stored, matching the String
			// extras in startActivity2SupermarketList.
			intent.putExtra("latitude", location.wng);
			intent.putExtra("longitude", location.lng);	
			intent.putExtra("isCreate",isCreate);
			// Each address part is cached and forwarded only when it is non-empty, so blank parts
			// produce no extra.
			if (location.province != null && !"".equals(location.province)) {
				province = location.province;
				intent.putExtra("province", location.province);
			}
			if (location.city != null && !"".equals(location.city)) {
				city = location.city;
				intent.putExtra("city", location.city);
			}
			if (location.district != null && !"".equals(location.district)) {
				district = location.district;
				intent.putExtra("district", location.district);
			}
			if (location.street != null && !"".equals(location.street)) {
				street = location.street;
				intent.putExtra("street", location.street);
			}
			if (location.address != null && !"".equals(location.address)) {
				address = location.address;
				intent.putExtra("address", location.address);
			}
			setLocation(this, location);
			startActivity(intent);
		} else {
			showTips("此定位地址不可用");
		}
	}

	/**
	 * 选择城市
	 * 
	 * @param view
	 */
	@OnClick(R.id.cityLIin)
	public void cityClick(View view) {
		// Returning early on an empty list means the dialog never opens without data; the chosen
		// city comes back through onCityIndex.
		if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 0) {
			cityListDialog.setTopView(getWindow(), searchLin);
			cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
			cityListDialog.showCity();
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		ApplicationContext.printlnInfo(result.getAddress());
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// The progress dialog is dismissed first, so it closes on every outcome, including "not
		// found".
		dismissProgressDialog();
		if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(this, "搜索不到您指定的地址", Toast.LENGTH_LONG).show();
			return;
		}
		List<PoiInfo> data = result.getAllPoi();
		// A null or empty list is handled like "not found", and the adapter keeps the previous
		// results.
		if (data == null || data.size() < 1) {
			Toast.makeText(this, "搜索不到您指定的地址", Toast.LENGTH_LONG).show();
			return;
		}
		if(data!=null){
			for(PoiInfo pi:data){
			}
		}
		// Small result sets show the hint at once and set the flag so onScroll won't repeat it.
		// For example, 8 results show it now, while 30 results wait for scrolling.
		if ((data != null && data.size() <= 10)) {
			isShowToast = true;
			Toast.makeText(this, "找不到地址？可以搜索附近标志性建筑物", Toast.LENGTH_LONG).show();
		}
		// Replaces the whole list with this page; rows are not appended.
		ldslAdapter.setPoiInfoList(data);
		ldslAdapter.notifyDataSetChanged();
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// Suggestions are only logged here; they never change the list or the fields.
		if (res == null || res.getAllSuggestions() == null) {
			return;
		}
		List<SuggestionResult.SuggestionInfo> list=res.getAllSuggestions();
		for (SuggestionResult.SuggestionInfo info : list) {
			ApplicationContext.printlnInfo("返回数据:" + info.city + "_" + info.district + "_" + info.key);
		}
	}

	@Override
	protected void onDestroy() {
		// These clients are created in initData, so this relies on onCreate having run; each is
		// destroyed before the superclass teardown.
		mPoiSearch.destroy();
		mSuggestionSearch.destroy();
		mSearch.destroy();
		super.onDestroy();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		ApplicationContext.printlnInfo("firstVisibleItem:" + firstVisibleItem + "-visibleItemCount:" + visibleItemCount + "-totalItemCount:" + totalItemCount);
		// The hint fires once the last visible row reaches 15. For example, firstVisibleItem 6
		// plus 9 visible rows gives 15.
		if (!isShowToast && (firstVisibleItem + visibleItemCount >= 15)) {
			isShowToast = true;
			Toast.makeText(this, "找不到地址？可以搜索附近标志性建筑物", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			ApplicationContext.printlnInfo("停止...");
			break;
		case SCROLL_STATE_TOUCH_SCROLL:
			ApplicationContext.printlnInfo("正在滑动...");
			break;
		case SCROLL_STATE_FLING:
			ApplicationContext.printlnInfo("开始滚动...");
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// These guards make taps do nothing until a search has filled the adapter.
		if (ldslAdapter == null) {
			return;
		}
		if (ldslAdapter.getPoiInfoList() == null) {
			return;
		}
		if (ldslAdapter.getPoiInfoList().size() <= 0) {
			return;
		}
		PoiInfo info = ldslAdapter.getItem(position);
		if (info != null) {
			// address and address_title are saved now because startActivity2SupermarketList reads
			// them only when the reverse geocode callback returns.
			address = StringUtils.disposeEmpty(info.address, "");// 地址
			address_title = StringUtils.disposeEmpty(info.name, "");// 标题
			if (info.location != null) {
				// 按选中位置反查地址
				LatLng cenpt = new LatLng(info.location.latitude, info.location.longitude);
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
			} else {
				// 无坐标时按 (0, 0) 反查
				LatLng cenpt = new LatLng(0, 0);
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
			}
			// This is stored in the session right away, without waiting for the reverse geocode to
			// succeed.
			ApplicationContext.sessionMap.put("currentLocation", ldslAdapter.getAddress(position));
		} else {
			Toast.makeText(this, "获取不到当前地理位置信息", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// On failure no navigation happens, and the address fields keep the values from the last
		// tap.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		ReverseGeoCodeResult.AddressComponent add = result.getAddressDetail();
		// All four parts are replaced from this result, so parts from an earlier selection cannot
		// leak into the intent.
		street = null;
		district = null;
		city = null;
		province = null;
		province = add.province;
		city = add.city;
		district = add.district;
		street = add.street;// 街道
		ApplicationContext.printlnInfo(add.province + "|" + add.city + "|" + add.district + "|" + add.street);
		// The coordinates passed on come from the geocode result, not straight from the tapped
		// PoiInfo.
		startActivity2SupermarketList(result.getLocation());
	}

	/**
	 * 跳转
	 * 
	 * @param latlonPoit
	 */
	private void startActivity2SupermarketList(LatLng latlonPoit) {
		intent = new Intent(this, YiJianSLActivity.class);
		intent.putExtra("tag", tag);
		// Coordinates are sent as Strings, the same type useCurrentaddress sends from MyLocation.
		intent.putExtra("latitude", String.valueOf(latlonPoit.latitude));
		intent.putExtra("longitude", String.valueOf(latlonPoit.longitude));
		// As in useCurrentaddress, an empty or null part is left out of the extras rather than
		// sent blank.
		if (province != null && !"".equals(province)) {
			intent.putExtra("province", province);
		}
		if (city != null && !"".equals(city)) {
			intent.putExtra("city", city);
		}
		if (district != null && !"".equals(district)) {
			intent.putExtra("district", district);
		}
		if (street != null && !"".equals(street)) {
			intent.putExtra("street", street);
		}
		if (address != null && !"".equals(address)) {
			intent.putExtra("address", address);
		}
		if (seach_address != null && !"".equals(seach_address)) {
			intent.putExtra("seach_address", seach_address);
		}
		if (address_title != null && !"".equals(address_title)) {
			intent.putExtra("address_title", address_title);
		}
		

		// The same values are saved as a MyLocation through setLocation before the next screen
		// starts.
		MyLocation myLocation = new MyLocation();
		myLocation.lng = String.valueOf(latlonPoit.longitude);
		myLocation.wng = String.valueOf(latlonPoit.latitude);
		myLocation.province = province;
		myLocation.city = city;
		myLocation.district = district;
		myLocation.address = address;
		myLocation.address_title = address_title;
		setLocation(this, myLocation);
		setSeachAddress(seach_address);
		startActivity(intent);
	}

	/**
	 * 返回上一个页面
	 * 
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void backActivity(View view) {
		finish();
	}

	@Override
	public void onCityIndex(CityList city) {
		// Storing the city globally lets initData show it as the default the next time this screen
		// opens.
		ApplicationConfig.INDEX_CITY=city;
		city_textview.setText(city.name);
		city_str=city.name;
	}
	
}
