/*
 * Runs the app's home screen: it finds a delivery location, then loads promotion, service and
 * sale-goods data for it into a banner, an ad list, three single-image ads, a service grid and a
 * goods list. If the session map holds "createLocation", that location is used at once. Otherwise
 * the location SDK's fix is reverse geocoded, and either a stored location or the first nearby
 * point of interest is saved and used. When online, initData sends requests whose responses reach
 * disposeData tagged with a requestType, and the service response (2) starts the goods request
 * (3). When offline, the JSON cached from earlier successful responses is replayed through
 * initNative. Address choices come back through onActivityResult.
 */
package com.privevia.client.app.main.app.center;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.lidroid.xutils.util.LogUtils;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.appindex.AppIndexAdvListAdapter;
import com.privevia.client.app.main.adapter.appindex.AppIndexSaleGoodsListAdapter;
import com.privevia.client.app.main.adapter.appindex.AppIndexServiceListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.appindex.AdvBean;
import com.privevia.client.app.main.beans.appindex.AdvData;
import com.privevia.client.app.main.beans.appindex.AdvertisingResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexSaleAdResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexSaleGoodResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexServiceResult;
import com.privevia.client.app.main.beans.appindex.SaleGoodData;
import com.privevia.client.app.main.beans.appindex.ServiceBean;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.personal.collection.CollectionProductsActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.CustomScrollView;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;
import com.privevia.client.app.main.utils.MyGallery;
import com.privevia.client.app.main.utils.NativeCache;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import java.util.HashMap;
import java.util.List;

/**
 * APP版本首页
 */
public class AppIndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RefreshableView.RefreshListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

	/*广告*/
	private AdvBean advBean;
	/* 首页广告轮播图片集合 */
	private List<View> mImageViews;
	/**
	 * Parameters for the sale-ad, service and goods requests. initData creates a new map, so the
	 * field is null until then. disposeData adds dealer_id before the goods request, and
	 * getBusinessService may overwrite lng/wng.
	 */
	private HashMap<String, String> dataMap;
	/**
	 * Parameters for the top ad request only: the fixed ad_id, the coordinates and member_id when
	 * a user is known.
	 */
	private HashMap<String, String> adDataMap;
	/* 首页广告轮播图片对应的tips白点icon */
	private ImageView[] tips;
	@Bind(R.id.supermarketpage_customScrollView)
	CustomScrollView supermarketpage_customScrollView;
	/**
	 * onRefresh posts here with a one-second delay, so the pull-to-refresh indicator closes after
	 * that second whether or not any response has arrived.
	 */
	private Handler handlerRefresh = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			refresh_root.finishRefresh();
		}
	};
	@Bind(R.id.adv_viewpager)
	ImageView adv_viewpager;
	@Bind(R.id.frist_adv)
	ImageView frist_adv;
	@Bind(R.id.sendToAddress)
	TextView sendToAddress;
	private MemberBrowse browse;
	/**
	 * Set only in onCreate, from the session's "createLocation" entry.
	 */
	MyLocation location;
	private ServiceBean serviceBean;
	private MyGallery myGallery;
	@Bind(R.id.refresh_root)
	RefreshableView refresh_root;
	private AppIndexAdvListAdapter aaListAdapter;
	private AppIndexServiceListAdapter asListAdapter;
	private AppIndexSaleGoodsListAdapter asgAdapter;
	@Bind(R.id.planning_list)
	CustomListView planning_list;
	@Bind(R.id.service_list)
	CustomGridView service_list;
	@Bind(R.id.products_list)
	CustomListView products_list;
	@Bind(R.id.second_adv)
	ImageView second_adv;
	@Bind(R.id.thred_adv)
	ImageView thred_adv;
	@Bind(R.id.search_btn)
	RelativeLayout search_btn;
	@Bind(R.id.searchButton)
	ImageView searchButton;
	@Bind(R.id.banner_LinearLayout)
	LinearLayout banner_LinearLayout;
	private List<AdvImage> advpagerList;
	/**
	 * Cached responses read when offline, in request order: top ad, sale ad, service, sale goods.
	 */
	private String json0, json1, json2, json3;
	private LocationClient mLocalClient;
	/**
	 * Created with the activity so that onDestroy can unregister the same instance it registered.
	 */
	private MyLocationListener myListener = new MyLocationListener();
	/**
	 * Created only in baiDuLocation. Its reverse-geocode results come back to this activity's
	 * OnGetGeoCoderResultListener methods.
	 */
	private GeoCoder mSearch = null;
	/**
	 * province, city, district and address are filled by MyLocationListener. The first three are
	 * copied into a new MyLocation when the reverse geocode yields a point of interest.
	 */
	String province;
	String city;
	String district;
	String address;
	public int REQUEST_ENABLE_BT = 1000;
	BluetoothAdapter mBluetoothAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run right after setContentView, because every step below reads the
		// bound view fields.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_index);
		ButterKnife.bind(this);
		ApplicationContext.recordScreenWidth(this);
		// The city list is fetched only online. Offline, the header shows the default address at
		// once.
		if (NetWorkUtils.isNetworkConnected(this.getApplicationContext())) {
			getCityList();
		} else {
			setSendAddress(null);
		}
		// A location saved earlier in the session skips the location SDK and loads data right
		// away. Otherwise the key and the browse value are cleared and an SDK fix is requested,
		// and the data load then starts from the reverse-geocode callback.
		if (ApplicationContext.sessionMap.get("createLocation") != null) {
			location = (MyLocation) ApplicationContext.sessionMap.get("createLocation");
			setSendAddress(location.addresss);
			initData();
		} else {
			ApplicationContext.sessionMap.remove("createLocation");
			setBrowse("");
			baiDuLocation();
		}
		initComponent();
	}

	private void getCityList() {
		// This local map hides the field dataMap, so the city request goes out with empty
		// parameters. The bean only carries tag 1 along with it.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(1);
		BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "", ApplicationConfig.SEARCHCITY_API_PATH, bean);
	}

	private void baiDuLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll"); //可选，默认gcj02，设置返回的定位结果坐标系
		option.setOpenGps(true);
		option.setIsNeedAddress(true);
		// The listener and options are registered before start. requestLocation asks for a fix,
		// which arrives in MyLocationListener.onReceiveLocation.
		mLocalClient = new LocationClient(this);
		mLocalClient.registerLocationListener(myListener); //注册监听函数
		mLocalClient.setLocOption(option);
		//获取地理位置信息
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		mLocalClient.start();
		mLocalClient.requestLocation();
	}

	private void initComponent() {
		getUsers(this);
		refresh_root.setRefreshListener(this);
		// All three adapters share the inherited bitmapUtils for loading images.
		aaListAdapter = new AppIndexAdvListAdapter(this, bitmapUtils);
		planning_list.setAdapter(aaListAdapter);
		planning_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItem may yield null, and such a row is ignored.
				advBean = aaListAdapter.getItem(position);
				if (advBean != null) {
					toAdvActivity(advBean.h5_url, advBean.h5_title, advBean.dealer_id);
				}
			}
		});
		asListAdapter = new AppIndexServiceListAdapter(this, bitmapUtils);
		service_list.setAdapter(asListAdapter);
		service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The service's defaults code picks the target. For example, "1" opens
				// MainActivity on tab 0 and forgets browse_id. "2", "3" and "4" open orders, quick
				// order or favourites for a logged-in user. Any other code opens its H5 page, but
				// only when h5_url is non-empty.
				serviceBean = asListAdapter.getItem(position);
				if ("1".equals(serviceBean.defaults)) {//进入标准站
					ApplicationConfig.MAINTABLE_INDEX = 0;
					ApplicationContext.sessionMap.remove("browse_id");
					startActivity(new Intent(AppIndexActivity.this, MainActivity.class));
				} else if ("2".equals(serviceBean.defaults)) {
					// A user counts as logged in only when currentUser and its id are both
					// non-null and the id is not empty. Otherwise the login screen opens instead.
					if (currentUser == null || currentUser.id == null || currentUser.id.equals("")) {
						startActivity(new Intent(AppIndexActivity.this, LoginActivity.class));
					} else {
						startActivity(new Intent(AppIndexActivity.this, MainOrderActivity.class));
					}
				} else if ("3".equals(serviceBean.defaults)) {
					if (currentUser == null || currentUser.id == null || currentUser.id.equals("")) {
						startActivity(new Intent(AppIndexActivity.this, LoginActivity.class));
					} else {
						startActivity(new Intent(AppIndexActivity.this, YiJianXiaDanActivity.class));
					}
				} else if ("4".equals(serviceBean.defaults)) {
					if (currentUser == null || currentUser.id == null || currentUser.id.equals("")) {
						startActivity(new Intent(AppIndexActivity.this, LoginActivity.class));
					} else {
						startActivity(new Intent(AppIndexActivity.this, CollectionProductsActivity.class));
					}
				} else {
					if (serviceBean.h5_url != null && !serviceBean.h5_url.equals("")) {
						toAdvActivity(serviceBean.h5_url, serviceBean.name, serviceBean.dealer_id);
					}
				}
			}
		});
		asgAdapter = new AppIndexSaleGoodsListAdapter(this, bitmapUtils);
		products_list.setAdapter(asgAdapter);
		search_btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startActivity(new Intent(AppIndexActivity.this, GoodsSearchActivity.class));
				// Returning false leaves the touch unconsumed, so the layout's own touch handling
				// still runs.
				return false;
			}
		});
	}

	private void toAdvActivity(String url, String title, String dealerId) {
		Intent intent = new Intent(this, TopAdvActivity.class);
		// The intent is built first but started only for a non-empty url. A null title or dealer
		// id is passed on unchanged.
		if(url==null||url.equals("")){
			return;
		}
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("dealer_id", dealerId);
		startActivity(intent);
	}

	/**
	 * 数据初始化
	 */
	private void initData() {
		getLocation(this);
		dataMap = new HashMap<String, String>();
		adDataMap = new HashMap<String, String>();
		// member_id is added to both maps only when currentUser exists. Both maps always get lng
		// and wng from myLocation.
		adDataMap.put("ad_id", String.valueOf(14));//14此值为APP首页置项广告编号
		if (currentUser != null) {
			dataMap.put("member_id", String.valueOf(currentUser.id));
			adDataMap.put("member_id", String.valueOf(currentUser.id));
		}
		dataMap.put("lng", myLocation.lng);
		dataMap.put("wng", myLocation.wng);
		adDataMap.put("lng", myLocation.lng);
		adDataMap.put("wng", myLocation.wng);
		if (NetWorkUtils.isNetworkConnected(this.getApplicationContext())) {
			// Only the top ad request (tag "0") shows a loading dialog. Tags "1" and "2" are sent
			// without one. The goods request "3" is not sent here; it starts from the service
			// response in disposeData. The nearby-dealer request carries a null bean.
			BusinessServices.getWebData(this, adDataMap, "requestType", "0", ApplicationConfig.ADMESSAGENEW_PATH);//置顶获取广告
			BusinessServices.getWebDataNoDialog(this, dataMap, "requestType", "1", ApplicationConfig.BUSINESSINDEXSALEAD_PATH);
			BusinessServices.getWebDataNoDialog(this, dataMap, "requestType", "2", ApplicationConfig.BUSINESSINDEXSERVICE_PATH);
			BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "", ApplicationConfig.NEARBYDEALERNEW_PATH, null);
		} else {
			// The cache keys match the ones disposeData saves under, so offline mode shows the
			// last successful response of each kind.
			json0 = NativeCache.getNativeData(this.getApplicationContext(), "AdMessageNew");
			json1 = NativeCache.getNativeData(this.getApplicationContext(), "BusinessIndexSaleAd");
			json2 = NativeCache.getNativeData(this.getApplicationContext(), "BusinessIndexService");
			json3 = NativeCache.getNativeData(this.getApplicationContext(), "BusinessIndexSaleGood");
			initNative();
		}
	}

	private void initNative() {
		// Mirrors the type-specific branches of disposeData, but nothing is cached again and the
		// goods data comes from cache instead of a chained request. A failed parse of the service,
		// goods or ad JSON shows the network-error tip, so up to three tips can appear. A failed
		// sale-ad parse shows nothing.
		BusinessIndexSaleAdResult businessIndexSaleAdResult = JSONUtil.format2BusinessIndexSaleAdResult(json1);
		if (businessIndexSaleAdResult != null) {
			if (businessIndexSaleAdResult.type == 1) {
				setAdvInfo(businessIndexSaleAdResult);
			}
		}
		BusinessIndexServiceResult businessIndexServiceResult = JSONUtil.format2BusinessIndexServiceResult(json2);
		if (businessIndexServiceResult != null) {
			if (businessIndexServiceResult.type == 1) {
				if (businessIndexServiceResult.data != null && businessIndexServiceResult.data.size() > 0) {
					setServiceInfo(businessIndexServiceResult.data);
				}
			}
		} else {
			showTips(R.string.net_error_prompt);
		}
		BusinessIndexSaleGoodResult businessIndexSaleGoodResult = JSONUtil.format2BusinessIndexSaleGoodResult(json3);
		if (businessIndexSaleGoodResult != null) {
			if (businessIndexSaleGoodResult.type == 1 && businessIndexSaleGoodResult.data != null && businessIndexSaleGoodResult.data.size() > 0) {
				products_list.setVisibility(View.VISIBLE);
				setSaleGoodsInfo(businessIndexSaleGoodResult.data);
			} else {
				products_list.setVisibility(View.GONE);
			}
		} else {
			showTips(R.string.net_error_prompt);
		}
		AdvertisingResult advertisingResult = JSONUtil.format2AdvertisingResult(json0);
		if (advertisingResult != null) {
			if (advertisingResult.type == 1) {
				if (advertisingResult.data != null && advertisingResult.data.ad != null && advertisingResult.data.ad.size() > 0) {
					setTopAdv(advertisingResult.data.ad);
				}
			}
		} else {
			showTips(R.string.net_error_prompt);
		}
	}

	/**
	 * @param list 轮播广告图片
	 * @Title: init
	 * @Description: 初始化图片的资源
	 */
	private void init(List<AdvImage> list) {
		// The list is kept so that advOnlyOneClick can tell whether any image exists.
		advpagerList = list;
		// Two or more images hide the single image and build a gallery inside banner_LinearLayout,
		// keeping it in myGallery. Otherwise the single ImageView is shown, and for a non-null
		// list it displays the first image with a default placeholder.
		if (list != null && list.size() > 1) {
			banner_LinearLayout.setVisibility(View.VISIBLE);
			adv_viewpager.setVisibility(View.GONE);
			myGallery = new ApplicationContext().galleryBanner(this, list, banner_LinearLayout);
		} else {
			banner_LinearLayout.setVisibility(View.GONE);
			adv_viewpager.setVisibility(View.VISIBLE);
			if (list != null) {
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
				bitmapUtils.display(adv_viewpager, list.get(0).img);
			}
		}
	}

	@Override
	public void disposeData(final Object result, CommentReponseBean bean) {
		super.disposeData(result, bean);
		String result0 = result.toString();
		// The result's string form is parsed as a supermarket list. A failed parse leaves the
		// dealer as it was.
		SupermarketResults sResult = JSONUtil.formatSupermarketsResultList(result0);
		if (sResult != null) {
			// Only a non-empty list sets the dealer, and it uses the first one.
			if (sResult.data != null && sResult.data.size() > 0) {
				setDealer(sResult.data.get(0));
			}
		}
	}

	@Override
	public void disposeData(final Object result) {
		super.disposeData(result);
		String result0 = result.toString();
		System.out.println("result====" + result0);
		// The response is parsed twice: once for its requestType, then into the matching result
		// type. Any tag other than "1", "2" or "3", the top ad's "0" included, falls to the
		// advertising branch.
		BaseBen baseBen = JSONUtil.formatBaseBen(result0);
		if ("1".equals(baseBen.requestType)) {
			BusinessIndexSaleAdResult businessIndexSaleAdResult = JSONUtil.format2BusinessIndexSaleAdResult(result0);
			if (businessIndexSaleAdResult != null) {
				if (businessIndexSaleAdResult.type == 1) {
					setAdvInfo(businessIndexSaleAdResult);
					// Only responses with type 1 are cached, so the offline replay sees the last
					// good data.
					NativeCache.saveNativeData(this.getApplicationContext(), "BusinessIndexSaleAd", result0);
				}
			}
		} else if ("2".equals(baseBen.requestType)) {
			BusinessIndexServiceResult businessIndexServiceResult = JSONUtil.format2BusinessIndexServiceResult(result0);
			if (businessIndexServiceResult != null) {
				if (businessIndexServiceResult.type == 1) {
					if (businessIndexServiceResult.data != null && businessIndexServiceResult.data.size() > 0) {
						setServiceInfo(businessIndexServiceResult.data);
						NativeCache.saveNativeData(this.getApplicationContext(), "BusinessIndexService", result0);
						// The goods request depends on this response: it goes out for the first
						// service's dealer. An empty or failed service response sends no goods
						// request, and products_list keeps its previous state.
						dataMap.put("dealer_id", String.valueOf(businessIndexServiceResult.data.get(0).dealer_id));
						BusinessServices.getWebDataNoDialog(this, dataMap, "requestType", "3", ApplicationConfig.BUSINESSINDEXSALEGOOD_PATH);
					}
				}
			} else {
				showTips(R.string.net_error_prompt);
			}
		} else if ("3".equals(baseBen.requestType)) {
			BusinessIndexSaleGoodResult businessIndexSaleGoodResult = JSONUtil.format2BusinessIndexSaleGoodResult(result0);
			if (businessIndexSaleGoodResult != null) {
				if (businessIndexSaleGoodResult.type == 1 && businessIndexSaleGoodResult.data != null && businessIndexSaleGoodResult.data.size() > 0) {
					products_list.setVisibility(View.VISIBLE);
					setSaleGoodsInfo(businessIndexSaleGoodResult.data);
					NativeCache.saveNativeData(this.getApplicationContext(), "BusinessIndexSaleGood", result0);
				} else {
					products_list.setVisibility(View.GONE);
				}
			} else {
				showTips(R.string.net_error_prompt);
			}
		} else {
			AdvertisingResult advertisingResult = JSONUtil.format2AdvertisingResult(result0);
			if (advertisingResult != null) {
				if (advertisingResult.type == 1) {
					if (advertisingResult.data != null && advertisingResult.data.ad != null && advertisingResult.data.ad.size() > 0) {
						setTopAdv(advertisingResult.data.ad);
						NativeCache.saveNativeData(this.getApplicationContext(), "AdMessageNew", result0);
						// Focus moves to the scroll view's first child only after a top ad list
						// has been shown.
						if (supermarketpage_customScrollView != null && supermarketpage_customScrollView.getChildCount() > 0) {
							supermarketpage_customScrollView.getChildAt(0).requestFocus();
						}
					}
				}
			} else {
				showTips(R.string.net_error_prompt);
			}
		}
		// This runs after every response, whatever its tag or outcome, so each arriving response
		// returns the page to its top.
		supermarketpage_customScrollView.scrollTo(0, 0);
	}

	private void setTopAdv(List<AdvImage> list) {
		init(list);
	}

	private void setSaleGoodsInfo(List<SaleGoodData> list) {
		// A null or empty list leaves the adapter's previous goods in place.
		if (list != null && list.size() > 0) {
			asgAdapter.setData(list);
			asgAdapter.notifyDataSetChanged();
		}
	}

	private void setServiceInfo(List<ServiceBean> list) {
		// With fewer than four services the grid takes one column per item. For example, 3
		// services give 3 columns. Four or more keep the grid's existing column count. Callers
		// pass only non-empty lists.
		if (list.size() < 4) {
			service_list.setNumColumns(list.size());
		}
		asListAdapter.setData(list);
		asListAdapter.notifyDataSetChanged();
	}

	private void setAdvInfo(BusinessIndexSaleAdResult businessIndexSaleAdResult) {
		if (businessIndexSaleAdResult.data != null) {
			LogUtil.info("(saleAdResult.data != null)....................");
			AdvData ad = businessIndexSaleAdResult.data;
			// ad_one fills the planning list, and the list is hidden when ad_one is empty.
			if (ad.ad_one != null && ad.ad_one.size() > 0) {
				planning_list.setVisibility(View.VISIBLE);
				aaListAdapter.setData(ad.ad_one);
				aaListAdapter.notifyDataSetChanged();
			} else {
				LogUtil.info("planning_list.setVisibility(View.GONE)");
				planning_list.setVisibility(View.GONE);
			}
			// The first three entries of ad_two fill frist_adv, second_adv and thred_adv in order,
			// and each view whose entry is missing is hidden. For example, two entries show the
			// first two images and hide the third. When ad_two is null or empty, all three views
			// keep their earlier visibility and listeners.
			if (ad.ad_two != null && ad.ad_two.size() > 0) {
				List<AdvBean> listd = ad.ad_two;
				if (listd.size() >= 1) {
					final AdvBean ab1 = listd.get(0);
					frist_adv.setVisibility(View.VISIBLE);
					bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
					bitmapUtils.display(frist_adv, ab1.img);
					// Each listener captures its own bean, so clicks open that entry's page, and
					// only when its h5_url is non-empty.
					frist_adv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (ab1.h5_url != null && !"".equals(ab1.h5_url)) {
								toAdvActivity(ab1.h5_url, ab1.h5_title, ab1.dealer_id);
							}
						}
					});
				} else {
					frist_adv.setVisibility(View.GONE);
				}
				if (listd.size() >= 2) {
					final AdvBean ab2 = listd.get(1);
					second_adv.setVisibility(View.VISIBLE);
					bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
					bitmapUtils.display(second_adv, ab2.img);
					second_adv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (ab2.h5_url != null && !"".equals(ab2.h5_url)) {
								toAdvActivity(ab2.h5_url, ab2.h5_title, ab2.dealer_id);
							}
						}
					});
				} else {
					second_adv.setVisibility(View.GONE);
				}
				if (listd.size() >= 3) {
					final AdvBean ad3 = listd.get(2);
					thred_adv.setVisibility(View.VISIBLE);
					bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
					bitmapUtils.display(thred_adv, ad3.img);
					thred_adv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (ad3.h5_url != null && !"".equals(ad3.h5_url)) {
								toAdvActivity(ad3.h5_url, ad3.h5_title, ad3.dealer_id);
							}
						}
					});
				} else {
					thred_adv.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		// Back and Home are always consumed. Only the first key-down, with repeat count 0, resets
		// LOGIN_SOUCE, sets result 1 and finishes. Key-ups and repeats are consumed with no
		// action. All other keys go to the default handling.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME)) {
			handled = true;
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				ApplicationConfig.LOGIN_SOUCE = 0;
				this.setResult(1);
				this.finish();
			}
			return handled;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * @param arg0
	 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	/**
	 * @param pos
	 * @param arg1
	 * @param arg2
	 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled(int,
	 *      float, int)
	 */
	@Override
	public void onPageScrolled(int pos, float arg1, int arg2) {
	}

	/**
	 * @param pos
	 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
	 */
	@Override
	public void onPageSelected(int pos) {
		// The modulo maps any page position onto an image index. For example, position 7 with 3
		// images selects tip 1.
		setImageBackground(pos % mImageViews.size());
	}

	/**
	 * @param selectItems
	 * @Title: setImageBackground
	 * @Description:设置选中的tip的背景
	 */
	private void setImageBackground(int selectItems) {
		// The selected tip gets the redtip drawable and every other tip the dian drawable.
		for (int i = 0; i < tips.length; i++) {
			if (i == selectItems) {
				tips[i].setBackgroundResource(R.drawable.redtip);
			} else {
				tips[i].setBackgroundResource(R.drawable.dian);
			}
		}
	}

	@OnClick(R.id.adv_viewpager)
	public void advOnlyOneClick(View v) {
		// Index 0 is passed because this single view only appears when there are fewer than two
		// images.
		if (advpagerList != null && advpagerList.size() > 0) {
			this.advViewPagerOnClick(0);
		}
	}

	@Override
	protected void onDestroy() {
		// The gallery, the location listener and client, and the geocoder are each released only
		// if they were created. The gallery is also destroyed in onPause.
		if (myGallery != null)
			myGallery.destroy();
		if (mLocalClient != null) {
			mLocalClient.unRegisterLocationListener(myListener);
			mLocalClient.stop();
		}
		if (mSearch != null)
			mSearch.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the address picker started by chooseAddress. Result 1 carries a picked
		// MyLocation: its address is shown and only the service request is resent with its
		// coordinates.
		if (requestCode == 1 && resultCode == 1) {
			myLocation = (MyLocation) data.getSerializableExtra("myLocation");
			if (myLocation != null) {
				setSendAddress(myLocation.addresss);
				getBusinessService(myLocation.lng, myLocation.wng);
			}
		} else if (requestCode == 1 && resultCode == 2) {
			// Result 2 carries a MemberBrowse. Its fields overwrite myLocation, which is saved to
			// the session and to the stored location. IS_CHANGE_SHOP is set, the current dealer is
			// dropped, and the browse id becomes both browse_id and the browse value.
			browse = (MemberBrowse) data.getSerializableExtra("browse");
			ApplicationConfig.IS_CHANGE_SHOP = true;
			myLocation.address = browse.address;
			myLocation.city = browse.city;
			myLocation.district = browse.district;
			myLocation.lng = browse.lng;
			myLocation.wng = browse.wng;
			myLocation.addresss = browse.addresss;
			myLocation.province = browse.province;
			ApplicationContext.sessionMap.put("createLocation", myLocation);
			currentDealer = null;
			setSendAddress(browse.addresss);
			ApplicationContext.sessionMap.remove("browse_id");
			setLocation(this, myLocation);
			browse_id = String.valueOf(browse.id);
			setBrowse(String.valueOf(browse.id));
		}
	}

	@Override
	protected void onPause() {
		if (myGallery != null)
			myGallery.destroy();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRefresh(RefreshableView view) {
		// The indicator is closed on a timer, and initData rebuilds both parameter maps and
		// resends all requests, or replays the cache when offline.
		handlerRefresh.sendEmptyMessageDelayed(1, 1000);
		initData();
	}

	private void setSendAddress(String addr) {
		// An empty or null address shows a fixed default city. It also clears the session location
		// and the browse value, so the next onCreate goes through the location SDK again.
		if (addr == null || "".equals(addr)) {
			addr = "北京市";
			ApplicationContext.sessionMap.remove("createLocation");
			setBrowse("");
		}
		sendToAddress.setText(addr);
	}

	@OnClick(R.id.sendToAddress)
	public void chooseAddress(View v) {
		// Offline shows a toast. A user who is not logged in goes to login. Otherwise the picker
		// opens with source "2" and addressType "2" under request code 1, and its answer is
		// handled in onActivityResult.
		if (NetWorkUtils.isNetworkConnected(this.getApplicationContext())) {
			if (currentUser == null || currentUser.id == null || currentUser.id.equals("")) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				startActivityForResult(new Intent(this, LocationDataActivity.class).putExtra("source", "2").putExtra("addressType", "2"), 1);
			}
		} else {
			Toast.makeText(this.getApplicationContext(), R.string.net_error_prompt, Toast.LENGTH_LONG).show();
		}
	}

	private void getBusinessService(String lng, String wng) {
		// Coordinates replace the stored ones only when both are non-empty; otherwise the previous
		// lng/wng are sent. dataMap comes from initData.
		if (lng != null && !"".equals(lng) && wng != null && !"".equals(wng)) {
			dataMap.put("lng", lng);
			dataMap.put("wng", wng);
		}
		BusinessServices.getWebDataNoDialog(this, dataMap, "requestType", "2", ApplicationConfig.BUSINESSINDEXSERVICE_PATH);
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult arg0) {

	}

	@Override
	public void onGetPoiResult(PoiResult arg0) {

	}

	/**
	 * 获取经纬度回调
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// Only a failed forward geocode is acted on: the header falls back to the default address.
		// A successful result is ignored.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this.getApplicationContext(), "定位失败!", Toast.LENGTH_LONG).show();
			setSendAddress(null);
			ApplicationContext.sessionMap.remove("createLocation");
			setBrowse("");
		}
	}

	/**
	 * 获取定位回调
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			List<PoiInfo> list = result.getPoiList();
			// An empty POI list does nothing: no address is set and no data is loaded.
			if (list != null && list.size() > 0) {
				// A location stored by an earlier run takes priority over the fresh point of
				// interest. For example, with a stored location, the nearest POI is ignored and
				// the stored address is shown.
				MyLocation hisLocation = ApplicationContext.getLocation(this);
				if (hisLocation == null) {
					LogUtils.i("(hisLocation == null)。。。。。。。。。。。。。。");
					PoiInfo pi = list.get(0);
					MyLocation location = new MyLocation();
					location.province = province;
					location.city = city;
					location.district = district;
					location.address = pi.address;
					// The POI name becomes the displayed addresss, and its address fills address.
					// Longitude goes into lng and latitude into wng.
					location.addresss = pi.name;
					location.lng = String.valueOf(pi.location.longitude);
					location.wng = String.valueOf(pi.location.latitude);
					ApplicationContext.sessionMap.put("createLocation", location);
					setSendAddress(pi.name);
					setLocation(this, location);
					initData();
				} else {
					ApplicationContext.sessionMap.put("createLocation", hisLocation);
					setSendAddress(hisLocation.addresss);
					setLocation(this, hisLocation);
					initData();
				}
			}
		} else {
			Toast.makeText(this.getApplicationContext(), "定位失败!", Toast.LENGTH_LONG).show();
			setSendAddress(null);
			ApplicationContext.sessionMap.remove("createLocation");
			setBrowse("");
		}
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix shows the default address and, while the client is still started, asks
			// for another fix. The request repeats for as long as fixes keep coming back null.
			if (location == null) {
				Toast.makeText(getApplicationContext(), "定位失败!", Toast.LENGTH_LONG).show();
				setSendAddress(null);
				ApplicationContext.sessionMap.remove("createLocation");
				setBrowse("");
				if (mLocalClient != null && mLocalClient.isStarted())
					mLocalClient.requestLocation();
			} else {
				province = location.getProvince();
				city = location.getCity();
				district = location.getDistrict();
				address = location.getAddrStr();
				// LatLng takes latitude first. The reverse geocode result comes back to
				// onGetReverseGeoCodeResult.
				LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	@OnClick(R.id.searchButton)
	public void toSearch(View v) {
		// Opens the same search screen that touching search_btn opens.
		startActivity(new Intent(this, GoodsSearchActivity.class));
	}
}
