/*
 * Lets the user pick a delivery location by keyword. A search in the chosen city goes to the Baidu
 * POI search, its results fill the list, and tapping a row hands the chosen PoiInfo back through
 * ApplicationContext.sessionMap with result code 1. Each search starts a 10-second countdown and a
 * progress dialog; the POI callback cancels both, and if it never comes the countdown's finish
 * shows a network error. The city comes from ApplicationConfig.INDEX_CITY and can be changed
 * through CityListDialog. A shared isShowToast flag makes the landmark hint appear at most once
 * per search, either for a short result list or on scrolling.
 */
package com.privevia.client.app.main.local.orientation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.CityListDialog;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.List;

public class ChangeLocationActivity extends BaseActivity implements
		OnGetPoiSearchResultListener, OnGetSuggestionResultListener,
		AdapterView.OnItemClickListener, OnGetGeoCoderResultListener, AbsListView.OnScrollListener ,CityListDialog.CityIndexListener{

	@Bind(R.id.cityTv)
	TextView cityTv ;
	@Bind(R.id.searchKey_input)
	NoEmojiEditText searchKey_input;
	@Bind(R.id.listView1)
	ListView listView;
	@Bind(R.id.downImage)
	ImageView downImage;
	@Bind(R.id.searchLin)
	LinearLayout searchLin ;
	@Bind(R.id.cityLIin)
	LinearLayout cityLIin;

	// 获取当前地址
	private PoiSearch mPoiSearch = null;
	private SuggestionSearch mSuggestionSearch = null;
	/**
	 * Reverse geocoder; a result without error is stored under "address" and closes the screen
	 * with result code 1.
	 */
	private GeoCoder mSearch = null;
	private LocationDataShowListAdapter ldslAdapter;
	/**
	 * City name passed to every POI search; it starts as a fixed default and is replaced by
	 * INDEX_CITY in onCreate or by onCityIndex.
	 */
	private String  city_str = "北京市" ;
	private Intent intent = null;
	private String keyword;

	private String province, city, district, street, address, seach_address,
			address_title;

	/**
	 * Set once the landmark hint has shown for the current search; searchSure clears it, while
	 * onGetPoiResult and onScroll set it.
	 */
	private boolean isShowToast = false;

	/**
	 * Countdown for the pending search; null when none is running.
	 */
	private MyCount myCount;
	private String tag = "";

	private CityListDialog cityListDialog ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_location_view);
		ButterKnife.bind(this);
		cityListDialog = new CityListDialog(this,R.style.CityDialogThem);
		//判断是否多城市如果多座城市则显示

		if(ApplicationConfig.PRIVEVIA_CITYS!=null&&ApplicationConfig.PRIVEVIA_CITYS.size()>1){
			// The arrow shows only when more than one city is configured; with a null list or a
			// single city it stays hidden.
			downImage.setVisibility(View.VISIBLE);
		}else{
			downImage.setVisibility(View.GONE);
		}

		// A previously chosen city overrides the default, so searches run in it.
		if (ApplicationConfig.INDEX_CITY!=null){
			cityTv.setText(ApplicationConfig.INDEX_CITY.name);
			city_str = ApplicationConfig.INDEX_CITY.name;
		}
		cityListDialog.setListener(this);

		// initPoiData must come first, because initData may start a search at once, which needs
		// mPoiSearch and the adapter.
		initPoiData();
		initData();
	}


	@OnClick(R.id.cityLIin)
	public void cityClick(View v){
		// The dialog opens only when at least one city exists, positioned against searchLin.
		if ( ApplicationConfig.PRIVEVIA_CITYS!=null&& ApplicationConfig.PRIVEVIA_CITYS.size()>0){
			cityListDialog.setTopView(getWindow(),searchLin);
			cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
			cityListDialog.showCity();
		}

	}

	/**
	 * @return void 返回类型
	 * @throws
	 * @Title: initPoiData
	 * @Description: 初始化POI
	 */
	private void initPoiData() {
		// 初始化百度搜索
		mPoiSearch = PoiSearch.newInstance();
		// 设置监听百度地址
		mPoiSearch.setOnGetPoiSearchResultListener(this);

		mSuggestionSearch = SuggestionSearch.newInstance();
		mSuggestionSearch.setOnGetSuggestionResultListener(this);

		// 初始化反地址编码查询参数
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		listView.setOnScrollListener(this);
		ldslAdapter = new LocationDataShowListAdapter(this);
		listView.setAdapter(ldslAdapter);
	}

	@OnClick(R.id.changeSearchSure)
	public void searchSure(View v){
		// Clearing the flag lets the landmark hint show again for this new search.
		isShowToast = false;
		tag = searchKey_input.getText().toString().trim();
		// Blank or whitespace-only input is refused with a toast and no search is made.
		if (tag.equals("")) {
			Toast.makeText(this, "请输入地址", Toast.LENGTH_LONG).show();
		} else {
			searchPoi(tag);
		}

	}

	private void searchPoi(String tag) {
		// The countdown starts before the request, so a reply that never arrives ends in the
		// network-error tip after 10 seconds.
		downTime();
		// POI搜索
		mPoiSearch
				.searchInCity((new PoiCitySearchOption()).city(city_str)
						.keyword(tag).pageNum(0).pageCapacity(30));
		// Remembered so onItemClick can pass the query back under "search_text".
		seach_address = tag;
		// Any earlier progress dialog is dismissed before a new one is created.
		dismissProgressDialog();
		createProgressDialog(ChangeLocationActivity.this, true);
	}

	private void initData() {
		// 用户登录检查
		getUsers(ChangeLocationActivity.this);
		keyword = getIntent().getStringExtra("keyword");
		listView.setOnItemClickListener(this);

		// A non-blank "keyword" extra fills the box and searches at once, so the screen opens with
		// results.
		if (keyword != null && !"".equals(keyword.trim())) {
			searchKey_input.setText(keyword);
			searchPoi(keyword);
		}

	}

	/**
	 * 获取POI详情的回调
	 */
	@Override
	public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

		ApplicationContext.printlnInfo(poiDetailResult.getAddress());

	}

	/**
	 * 获取POI列表结果
	 */
	@Override
	public void onGetPoiResult(PoiResult result) {

		// The spinner and countdown stop first, so every outcome, including not found, ends them.
		dismissProgressDialog();
		cancelDownTime();

		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(ChangeLocationActivity.this, "搜索不到您指定的地址", Toast.LENGTH_LONG)
					.show();
			return;
		}
		List<PoiInfo> allPoi = result.getAllPoi();

		// A null or empty POI list is treated the same as not found.
		if (allPoi == null || allPoi.size() < 1) {
			Toast.makeText(ChangeLocationActivity.this, "搜索不到您指定的地址", Toast.LENGTH_LONG)
					.show();
			return;
		}

		if (allPoi != null) {
			for (PoiInfo poiInfo : allPoi) {

			}
		}
		// With 10 or fewer hits, e.g. 7, the landmark hint shows now and the flag stops onScroll
		// from repeating it; with 30 hits it waits for scrolling.
		if (allPoi != null && allPoi.size() <= 10) {
			isShowToast = true;
			Toast.makeText(ChangeLocationActivity.this,
					"找不到地址？可以搜索附近标志性建筑物", Toast.LENGTH_LONG).show();
		}

		// The adapter keeps this list, and onItemClick reads rows from it by position.
		ldslAdapter.setPoiInfoList(allPoi);
		ldslAdapter.notifyDataSetChanged();
		cancelDownTime();

	}

	/**
	 * 下拉框的回调
	 */
	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// Suggestions are only logged; nothing else depends on them.
		if (res == null || res.getAllSuggestions() == null) {
			return;
		}

		List<SuggestionResult.SuggestionInfo> suggestions = res.getAllSuggestions();
		for (SuggestionResult.SuggestionInfo suggestionInfo : suggestions) {
			ApplicationContext.printlnInfo("返回数据:" + suggestionInfo.city + "_"
					+ suggestionInfo.district + "_" + suggestionInfo.key);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps are ignored until a search has filled the adapter.
		if (ldslAdapter != null && ldslAdapter.getPoiInfoList() != null
				&& ldslAdapter.getPoiInfoList().size() > 0) {
			PoiInfo poiInfo = ldslAdapter.getItem(position);

			// The chosen POI and query travel back through the shared session map rather than the
			// result Intent; result code 1 tells the caller to read them.
			ApplicationContext.sessionMap.put("searchPoiInfo", poiInfo);
			if (!seach_address.equals("")) {
				ApplicationContext.sessionMap.put("search_text", seach_address);
			}
			setResult(1);
			finish();
		}

	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

		// No result or any error shows a toast and leaves the screen open.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ChangeLocationActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}

		ApplicationContext.sessionMap.put("address", result.getAddress());
		setResult(1);
		finish();

	}

	/**
	 * 
	 * @Title: startActivity2SupermarketList
	 * @Description: (跳转到超市列表界面)
	 * @return void 返回类型
	 * @throws
	 */
	private void startActivity2SupermarketList(LatLng location) {
		// The coordinates are copied as strings, and each address part is added to the extras only
		// when it is non-null and non-empty.
		intent = new Intent(ChangeLocationActivity.this,
				SupermarketListActivity.class);
		intent.putExtra("latitude", String.valueOf(location.latitude));
		intent.putExtra("longitude", String.valueOf(location.longitude));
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

		// lng takes the longitude and wng the latitude, matching the extras above.
		MyLocation newLocation = new MyLocation();
		newLocation.lng = String.valueOf(location.longitude);
		newLocation.wng = String.valueOf(location.latitude);
		newLocation.province = province;
		newLocation.city = city;
		newLocation.district = district;
		newLocation.address = address;
		newLocation.address_title = address_title;

		// setLocation and setSeachAddress store the choice through the base class before the next
		// screen starts.
		setLocation(ChangeLocationActivity.this, newLocation);

		MainLog(myLocation.toString());
		setSeachAddress(seach_address);

		startActivity(intent);
		// The activity puts itself in the session map under its own class name.
		ApplicationContext.sessionMap.put("ChangeLocationActivity", this);

		cancelDownTime();

	}

	/**
	 * 用于返回事件。
	 * 
	 * @param v
	 *            基础对象
	 * 
	 */
	public void returnView(View v) {
		// 销毁存于基础配置中的登录请求资源
		ApplicationConfig.LOGIN_SOUCE = 0;
		// finish is called first; the keyboard is still hidden afterwards, using the decor view's
		// window token when the window has one.
		finish();
		View view2 = ChangeLocationActivity.this.getWindow().peekDecorView();
		if (view2 != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view2.getWindowToken(), 0);
		}

	}

	/**
	 * 
	 * @Title: toLocation
	 * @Description: (返回定位界面)
	 * @return void 返回类型
	 * @throws
	 */
	@OnClick(R.id.location_layout)
	public void toLocation(View view) {
		// Opens ConfirmConsigneeAddressActivity and stops any countdown so its tip cannot fire,
		// then closes this screen.
		startActivity(new Intent(ChangeLocationActivity.this,
				ConfirmConsigneeAddressActivity.class));
		cancelDownTime();
		finish();
	}

	@Override
	public void isPopMessage(String checkFindInfo) {
		// The tip offers the option to view another location.
		showTipsOther(checkFindInfo, false, "查看其他位置");
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);

		// 处理接口返回超市信息
		String data = object.toString();
		ApplicationContext.printlnInfo("选择地址返回超市结果：" + data);
		SupermarketResults supermarketResult = JSONUtil
				.formatSupermarketsResultList(data);
		// Only type 1 is acted on and other types do nothing, while a null parse shows a tip and
		// logs the raw data as an error.
		if (null != supermarketResult) {
			if (supermarketResult.type == 1) {
				// Type 1 with null or empty data means the address has no service.
				if (null == supermarketResult.data
						|| supermarketResult.data.size() <= 0) {
					showTipsOther("目前该地址不提供服务", false, "查看其他位置");
				} else {
					// 保存当前配送地址信息
					ApplicationContext.sessionMap.put("currentLocation",
							address);
					// Old entries are removed before the new list is stored, with isGetWebData set
					// to false, for SupermarketListActivity to read.
					ApplicationContext.sessionMap.remove("supermarketList");
					ApplicationContext.sessionMap.remove("isGetWebData");
					ApplicationContext.sessionMap.put("supermarketList",
							supermarketResult.data);
					ApplicationContext.sessionMap.put("isGetWebData", false);

					ApplicationContext.printlnInfo("选择超市。。。。。。");
					startActivity(new Intent(ChangeLocationActivity.this,
							SupermarketListActivity.class));
					finish();
				}
			}
		} else {
			showTips("暂无数据返回", true);

			// 记录错误日志
			ErroUtils.writeErrMessage(new ErroMessage(this, data));
		}

	}

	@Override
	protected void onDestroy() {
		// Each search object is destroyed and the countdown cancelled before super.onDestroy, so
		// no search callback or timeout tip reaches a finished screen.
		if (mPoiSearch != null) {
			mPoiSearch.destroy();
		}
		if (mSuggestionSearch != null) {
			mSuggestionSearch.destroy();
		}
		if (mSearch != null) {
			mSearch.destroy();
		}
		cancelDownTime();
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back and Home are always consumed; only their first down event, not repeats or the up
		// event, resets LOGIN_SOUCE and finishes.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				// 销毁存于基础配置中的登录请求资源
				ApplicationConfig.LOGIN_SOUCE = 0;
				finish();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		ApplicationContext.printlnInfo("firstVisibleItem:" + firstVisibleItem
				+ "-visibleItemCount:" + visibleItemCount + "-totalItemCount:"
				+ totalItemCount);
		// Fires once the last visible row reaches position 15, e.g. first item 8 plus 7 visible;
		// the flag limits it to once per search.
		if (!isShowToast && (firstVisibleItem + visibleItemCount) >= 15) {
			isShowToast = true;
			Toast.makeText(ChangeLocationActivity.this,
					"找不到地址？可以搜索附近标志性建筑物", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Only logs the scroll state; no behaviour depends on it.
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			ApplicationContext.printlnInfo("开始滚动...");
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			ApplicationContext.printlnInfo("停止...");
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			ApplicationContext.printlnInfo("正在滑动...");
			break;
		}

	}

	@Override
	public void onCityIndex(CityList city) {
		// The global city is updated too, so the choice outlasts this screen, and later searches
		// use the new name.
		ApplicationConfig.INDEX_CITY = city ;
		cityTv.setText(city.name);
		city_str = city.name;
	}

	/**
	 * 
	 * @Title: downTime @Description: (搜索时显示倒计时) @return void 返回类型 @throws
	 */
	private void downTime() {
		// Cancelling first keeps one timer per search, so a repeated search restarts the full 10
		// seconds.
		cancelDownTime();
		// 10000 ms total with 1000 ms ticks gives about ten ticks, then onFinish unless it is
		// cancelled.
		myCount = new MyCount(10000, 1000);
		myCount.start();
	}

	/**
	 * 
	 * @Title: cancelDownTime @Description: (销毁倒计时) @return void 返回类型 @throws
	 */
	private void cancelDownTime() {
		// Setting the field to null marks that no countdown is running.
		if (myCount != null) {
			myCount.cancel();
			myCount = null;
		}
	}

	// 定义一个倒计时的内部类
	class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Reached only when no POI result cancelled the timer within the 10 seconds.
			dismissProgressDialog();
			showTips(R.string.net_error_prompt);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示

			// Logs the whole seconds left, e.g. 9 at 9400 ms.
			ApplicationContext.printlnInfo(millisUntilFinished / 1000);
		}
	}

}
