/*
 * Lets the user pick a delivery address on a Baidu map and send it to the server. A device
 * location fix, a map drag, a city POI search or a place returned from ChangeLocationActivity each
 * ends in a reverse geocode. The geocode reply fills the nearby-POI list and sets currentInfo, the
 * selected place, which is kept at the head of that list. Tapping "use current address" posts
 * currentInfo with the intent extras to the nearby-dealer service. The shared type field then
 * routes the reply in disposeData or isPopMessage, either to a follow-up screen or to a
 * delivery-range page. Results and hand-offs to other screens pass through
 * ApplicationContext.sessionMap and ApplicationConfig statics.
 */
package com.privevia.client.app.main.center.map;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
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
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.map.ListAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.ForwardMapArea;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.orientation.ChangeLocationActivity;
import com.privevia.client.app.main.other.customview.CityListDialog;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.yijianxiadan.location.CreateAddressActivity;
import com.privevia.client.app.main.yijianxiadan.location.YiJianNewSLActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 地图 选择收货地址 调用百度地图 收货地址 搜索 城市切换
 */
public class ChooseAddressMapActivity extends BaseActivity implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener, AdapterView.OnItemClickListener, CityListDialog.CityIndexListener {
    /**
     * Written by location fixes, map-drag finishes and POI or POI-detail results. While they are
     * still 0.0, InitLocation builds cenpt as (0,0), and initData centres the map there at zoom 14
     * until a fix arrives.
     */
    private Double LATITUDE = 0.0, LONGITUDE = 0.0; // 当前位置的经纬度
    /*
     * flag 为 false 时使用的经纬度
     */
    private Double lat = 0.0, lon = 0.0;
    /**
     * 定位监听器
     */
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * 搜索结果列表
     */
    private List<PoiInfo> list;
    /**
     * 当前选中的地址
     */
    private PoiInfo currentInfo;
    /**
     * Shows the same list whose order the geocode and tap handlers rearrange; updateMapData hands
     * it the list again after each change.
     */
    private ListAdapter adapter;
    @Bind(R.id.cityLIin)
    LinearLayout cityLIin;

    @Bind(R.id.cityTv)
    TextView cityTv;
    // 选择城市dialog
    private CityListDialog cityListDialog;
    @Bind(R.id.search_keyword_et)
    NoEmojiEditText search_keyword_et;

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.button1)
    Button requestLocButton;
    /**
     * Started and asked for a fix by InitLocation and the locate button; fixes arrive in
     * myListener.
     */
    LocationClient mLocClient;
    /**
     * 为 true 时使用定位结果的经纬度
     */
    private boolean flag = true;

    @Bind(R.id.current_postion)
    TextView current_postion;
    private String browse_id;//地址id
    /**
     * Request parameters reused by useCurrentAddress and getMapArea; each of them clears it before
     * filling it, so no key carries over between requests.
     */
    private HashMap<String, String> dataMap;
    /**
     * Default channel value, replaced by the "source" intent extra when present and passed on to
     * the next screen.
     */
    private String source = "2";// 移动端渠道
    /**
     * Only the value "1" lets useCurrentAddress add dealer_id to the request.
     */
    private String addressType = "2";//地址类型
    /**
     * Compared with "confirmOrder" in disposeData to set ApplicationConfig.IS_CHANGE_ADDRESS; it
     * stays "" in the code shown.
     */
    private String tag = "";
    private Dialog dialog;
    @Bind(R.id.searchLin)
    LinearLayout searchLin;
    @Bind(R.id.downImage)
    ImageView downImage;
    @Bind(R.id.mapview)
    MapView mMapView;
    /**
     * Passed unchanged to whichever screen disposeData opens next.
     */
    private boolean fromAm;
    /**
     * Passed through to YiJianNewSLActivity only.
     */
    private String addressFlag;

    /*
     * 这里的请求标识为了区分请求接口，因为请求入参都是同一个key，所以有必要进行标识
     * type的取值： 1:提交地址信息查询附近经销商 2：获取配送范围h5页面
     */
    private int type = 1;

    /**
     * ButterKnife.bind must come before initComponent and initData, because both read the bound
     * views (downImage, cityTv, mMapView, listView).
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        initComponent();
        initData();
    }

    private void initComponent() {
        getUsers(this);
        getDealer(this);
        cityListDialog = new CityListDialog(this, R.style.CityDialogThem);
        // The city arrow appears only when more than one city exists, yet cityClick opens the
        // dialog for any non-empty list, so with exactly one city the row still responds without
        // showing the arrow.
        if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 1) {
            downImage.setVisibility(View.VISIBLE);
        } else {
            downImage.setVisibility(View.GONE);
        }
        if (ApplicationConfig.INDEX_CITY != null) {
            cityTv.setText(ApplicationConfig.INDEX_CITY.name);
        }
        cityListDialog.setListener(this);
        // Each extra replaces its field's default only when present, so a missing "source" or
        // "addressType" keeps "2".
        if (getIntent().getStringExtra("browse_id") != null) {
            browse_id = getIntent().getStringExtra("browse_id");
        }
        if (getIntent().getStringExtra("source") != null) {
            source = getIntent().getStringExtra("source");
        }
        if (getIntent().getStringExtra("addressFlag") != null) {
            addressFlag = getIntent().getStringExtra("addressFlag");
        }
        if (getIntent().getStringExtra("addressType") != null) {
            addressType = getIntent().getStringExtra("addressType");
        }
        fromAm = getIntent().getBooleanExtra("fromAm", false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The geocoder, POI search and list adapter are all set up here, after the location client has
     * been started and asked for a first fix.
     */
    private void initData() {
        mBaiduMap = mMapView.getMap();
        LocationClientOption option = new LocationClientOption();
        // bd09ll gives fixes in Baidu's latitude/longitude system, the one the map and geocoder
        // take, so fix coordinates are used without conversion.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        mLocClient.setLocOption(option);
        InitLocation(LATITUDE, LONGITUDE);
        completeLis();
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // cenpt is (0,0) at this point because LATITUDE and LONGITUDE still hold 0.0.
        cutCity(cenpt);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        listView.setOnItemClickListener(this);
        adapter = new ListAdapter(this);
        listView.setAdapter(adapter);
        // Asks the already-started client for a new fix; the result goes through
        // MyLocationListener, which recentres the map and reverse-geocodes the device position.
        View.OnClickListener btnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                mLocClient.requestLocation();
            }

        };
        requestLocButton.setOnClickListener(btnClickListener);
    }

    /**
     * 初始地图
     */
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用

    /**
     * Shared point used by cutCity and reverse geocoding; set by InitLocation and onGetPoiResult,
     * but not by MyLocationListener, which uses its own local point.
     */
    LatLng cenpt;

    /**
     * Centres the map on the given point at zoom 14. Does nothing while it is null.
     */
    private void cutCity(LatLng pCenpt) {
        if (pCenpt != null) {
            MapStatus mMapStatus = new MapStatus.Builder().target(pCenpt).zoom(14).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
        mMapView.onDestroy();
        mSearch.destroy();
        mLocClient.stop();
        mPoiSearch.destroy();
    }

    /**
     * 初始化定位服务
     *
     * @param lat
     * @param lon
     */
    private void InitLocation(double lat, double lon) {
        // The parameters shadow the lat and lon fields. Both calls only start work: the fix
        // arrives later in MyLocationListener, while cenpt is set right away from the arguments.
        mLocClient.start();
        mLocClient.requestLocation();
        cenpt = new LatLng(lat, lon);
    }

    /**
     * 地图加载完成监听事件
     */

    public void completeLis() {
        // Registers the map-loaded toast and the drag listener; each finished pan or zoom
        // re-selects the address for the new map centre.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                Toast.makeText(ChooseAddressMapActivity.this, "加载完成", Toast.LENGTH_SHORT).show();
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The centre is read from the map's current status and stored as the selected
                // coordinates. Its reverse-geocode reply then refills the list and selection in
                // onGetReverseGeoCodeResult.
                LatLng latlng = mBaiduMap.getMapStatus().target;
                double lat = latlng.latitude;
                double lng = latlng.longitude;
                ApplicationContext.printlnInfo("*****************lat = " + lat);
                ApplicationContext.printlnInfo("*****************lng = " + lng);
                LATITUDE = lat;
                LONGITUDE = lng;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });
    }


    /*
     * 正向地址解析结果（未使用）
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    /**
     * 根据经纬度获取地图相关建筑物地址信息
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null or failed reply leaves the map, list and selection unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // Clears overlays and recentres on the point the reply reports, which may be the device
        // fix rather than the map centre.
        mBaiduMap.clear();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        list = result.getPoiList();
        // The selection is kept only for a reply about its own point; a drag or a fix elsewhere
        // selects the first nearby POI.
        if (currentInfo != null && (currentInfo.location.latitude != result.getLocation().latitude
                || currentInfo.location.longitude != result.getLocation().longitude)) {
            currentInfo = null;
        }
        ApplicationContext.printlnInfo("---------------------------");
        // Example: with nearby list [A, B, C] where B has currentInfo's exact coordinates, the
        // list becomes [currentInfo, A, C]; with no match it becomes [currentInfo, A, B, C].
        if (currentInfo != null && list != null) {
            for (PoiInfo p : list) {
                if (p.location.latitude == currentInfo.location.latitude && p.location.longitude == currentInfo.location.longitude) {
                    // The loop breaks right after the removal, because continuing a for-each over
                    // a list modified in place would throw ConcurrentModificationException.
                    list.remove(p);
                    break;
                }
            }
            list.add(0, currentInfo);
        }
        // The head of the list (the kept selection, or else the first nearby POI) becomes the
        // selection. With an empty or null list, currentInfo and the adapter rows stay as before.
        if (list != null && list.size() > 0) {
            currentInfo = list.get(0);
            current_postion.setText(currentInfo.name);
            System.out.println("list第一个======" + list.get(0).name);
            updateMapData(list);
        }
    }

    /**
     * 根据poi检索结果获取相关地址信息
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        // Only RESULT_NOT_FOUND is rejected here; any other error code falls through to getAllPoi,
        // and a null or empty POI list then gives the same toast.
        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            List<PoiInfo> listPoiInfo = result.getAllPoi();
            if (listPoiInfo != null && listPoiInfo.size() >= 1) {
                list = listPoiInfo;
                // The first hit becomes the selection at once. If the reverse-geocode reply
                // reports the same point it stays first, otherwise that reply replaces it with the
                // first nearby POI.
                currentInfo = listPoiInfo.get(0);
                current_postion.setText(currentInfo.name);
                LATITUDE = currentInfo.location.latitude;
                LONGITUDE = currentInfo.location.longitude;
                cenpt = new LatLng(LATITUDE, LONGITUDE);
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
                // The search hits show until the geocode reply arrives and replaces the rows with
                // nearby POIs.
                updateMapData(listPoiInfo);
            } else {
                Toast.makeText(ChooseAddressMapActivity.this, "搜索不到当前地址", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(ChooseAddressMapActivity.this, "搜索不到当前地址", Toast.LENGTH_LONG).show();
        }
    }


    private void updateMapData(List<PoiInfo> listPoiInfo) {
        adapter.setList(listPoiInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        // On success the detail's point becomes the new coordinates. InitLocation then also
        // requests a fresh fix, whose reply recentres the map on the device position again.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ChooseAddressMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            LATITUDE = result.getLocation().latitude;
            LONGITUDE = result.getLocation().longitude;
            InitLocation(LATITUDE, LONGITUDE);
            cutCity(cenpt);
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
        }

    }

    /**
     * 重新定位定位服务
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (flag) {
                LATITUDE = location.getLatitude();
                LONGITUDE = location.getLongitude();
            } else {
                LATITUDE = lat;
                LONGITUDE = lon;
                flag = true;
                mLocClient.stop();
            }
            ApplicationContext.printlnInfo("MyLocationListener*****************lat = " + String.valueOf(LATITUDE));
            ApplicationContext.printlnInfo("MyLocationListener*****************lng = " + String.valueOf(LONGITUDE));
            ApplicationContext.printlnInfo("-------------------------------------------------");
            ApplicationContext.printlnInfo(location.getDistrict() + "|" + location.getStreet() + "|" + location.getAddrStr() + "|" + location.getFloor());
            ApplicationContext.printlnInfo("-------------------------------------------------");
            // This local point shadows the cenpt field, which therefore keeps its earlier value.
            LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
            cutCity(cenpt);
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long index) {
        if (currentInfo != null) {
            currentInfo = list.get(postion);
            current_postion.setText(currentInfo.name);
            showToast(currentInfo.name, this);
            mBaiduMap.clear();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(currentInfo.location));
            if (list != null && list.size() > postion) {
                list.remove(postion);
                list.add(0, currentInfo);
                updateMapData(list);
            }
        }
    }

    private PoiSearch mPoiSearch;


    private void search(String cityName, String keyword) {
        // Asks for the first page of at most 30 matches; the reply comes to onGetPoiResult.
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(cityName).keyword(keyword).pageNum(0).pageCapacity(30));
    }

    @Override
    public void onCityIndex(CityList city) {
        ApplicationConfig.INDEX_CITY = city;
        cityTv.setText(city.name);

    }

    @OnClick(R.id.cityLIin)
    public void cityClick(View v) {
        // The dialog is anchored to the window and to searchLin, and filled with the shared city
        // list; nothing happens when that list is null or empty.
        if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 0) {
            cityListDialog.setTopView(getWindow(), searchLin);
            cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
            cityListDialog.showCity();
        }

    }

    @OnClick(R.id.right_button)
    public void searchAddress(View view) {
        // A keyword is required. The activity is stored in sessionMap for ChangeLocationActivity
        // to find, and request code 1 is the one onActivityResult handles.
        String searchKey = search_keyword_et.getText().toString().trim();
        if (searchKey != null && !"".equals(searchKey)) {
            ApplicationContext.sessionMap.put("ChooseAddressMapActivity", this);
            startActivityForResult(new Intent(this, ChangeLocationActivity.class).putExtra("keyword", searchKey).putExtra("keyword", searchKey), 1);
        } else {
            showToast("请输入搜索关键字", this);
        }

    }

    @OnClick(R.id.use_current_address)
    public void useAddress(View view) {
        // Without a selection the tap is ignored and no request is sent.
        if (currentInfo != null) {
            useCurrentAddress();
        }
    }

    /**
     * 选择当前地址
     */
    private void useCurrentAddress() {
        // Builds the nearby-dealer request from the selection and the search box. Optional fields
        // are left out when empty, and type is set to 1 so the reply is routed to the dealer
        // branch of disposeData and isPopMessage.
        if (dataMap != null) {
            dataMap.clear();
        } else {
            dataMap = new HashMap<String, String>();
        }
        if (currentUser != null && currentUser.id != null && !"".equals(currentUser.id)) {
            dataMap.put("member_id", currentUser.id);// 用户ID
        }
        if (currentInfo != null) {
            if (currentInfo.location != null) {

                // The key wng carries the latitude and lng carries the longitude.
                dataMap.put("lng", String.valueOf(currentInfo.location.longitude));// 用户位置的百度地图经度
                dataMap.put("wng", String.valueOf(currentInfo.location.latitude));// 用户位置的百度地图纬度
            }
            if (currentInfo.city != null && !"".equals(currentInfo.city)) {
                dataMap.put("city", String.valueOf(currentInfo.city));// 用户所在省市
            }
            if (currentInfo.address != null && !"".equals(currentInfo.address)) {
                dataMap.put("address", String.valueOf(currentInfo.address));// 用户详细地址
            }
            if (currentInfo.name != null && !"".equals(currentInfo.name)) {
                dataMap.put("address_title", String.valueOf(currentInfo.name));// 用户标题地址
            }
        }
        String searchKey = search_keyword_et.getText().toString().trim();
        if (searchKey != null && !"".equals(searchKey)) {
            dataMap.put("seach_address", searchKey);// 搜索地址
        }
        if (browse_id != null && !"".equals(browse_id)) {
            dataMap.put("browse_id", browse_id);// 地址id
        }
        // dealer_id is added only for addressType "1" with a current dealer whose id is neither
        // empty nor "3".
        if (addressType.equals("1") && currentDealer != null && !"".equals(currentDealer.dealer_id) && !"3".equals(currentDealer.dealer_id)) {
            dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));// 经销商表ID
        }
        dataMap.put("adv_type", "1");//固定传1
        dataMap.put("source", source);// 移动端渠道
        // Set before the call, because the reply handlers read type to decide how to parse the
        // response.
        type = 1;
        BusinessServices.getWebData(this,dataMap, ApplicationConfig.NEARBYDEALERNEW_PATH);
    }


    @Override
    public void isPopMessage(String msg) {
        // During the dealer lookup, a server message opens a two-button dialog whose confirm
        // button asks for the delivery-range page.
        if (type == 1) {
            showTips(msg, "取消", "查看配送范围");
        } else {
            super.isPopMessage(msg);
        }
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        // type picks the parser: 1 for the nearby-dealer result, 2 for the delivery-range page.
        String resultStr = object.toString();
        if (type == 1) {
            SupermarketResults result = JSONUtil.formatSupermarketsResultList(resultStr);
            if (result != null) {
                // is_jump "2" leads to CreateAddressActivity with the first dealer; any other
                // value passes the whole dealer list on to YiJianNewSLActivity.
                if (result.is_jump.equals("2")) {
                    if (tag.equals("confirmOrder")) {
                        ApplicationConfig.IS_CHANGE_ADDRESS = true;
                    }
                    ApplicationContext.sessionMap.put("browse_id", result.address_id);
                    // When data is null or empty, no screen is started, but the activity still
                    // finishes.
                    if (result.data != null && result.data.size() > 0) {
                         /*
                         *  经销商ID
                         * */
                        ApplicationContext.sessionMap.put("dealer_id", result.data.get(0).dealer_id);
                        setDealer(currentDealer, result.data.get(0));
                        startActivity(new Intent(this, CreateAddressActivity.class).putExtra("source", source).putExtra("browse_id", result.address_id).putExtra("addressType", addressType).putExtra("fromAm", fromAm));
                    }
                    finish();
                } else {
                    ApplicationContext.sessionMap.put("supermarketsList", result.data);
                    startActivity(new Intent(this, YiJianNewSLActivity.class).putExtra("browse_id", String.valueOf(result.address_id)).putExtra("source", source).putExtra("addressType", addressType).putExtra("addressFlag", addressFlag).putExtra("fromAm", fromAm));
                    finish();
                }
                // finish() does not stop this method, so the chosen place is still stored under
                // createNewLocation for the next screen to read.
                if (currentInfo != null) {
                    MyLocation mMyLocation = new MyLocation();
                    mMyLocation.city = currentInfo.city;//所在城市
                    mMyLocation.address = currentInfo.address;//具体地址
                    mMyLocation.addresss = currentInfo.name;//地址名称
                    mMyLocation.lng = String.valueOf(currentInfo.location.longitude);//经度
                    mMyLocation.wng = String.valueOf(currentInfo.location.latitude);//纬度
                    ApplicationContext.sessionMap.put("createNewLocation", mMyLocation);
                }
            } else {
                // A reply that cannot be parsed is shown as a tip and written out together with
                // the raw text.
                showTips("暂无数据返回");
                ErroUtils.writeErrMessage(new ErroMessage(this, resultStr));
            }
        } else if (type == 2) {
            ForwardMapArea forwardMapArea = JSONUtil.format2ForwardMapArea(resultStr);
            // Opens the delivery-range web page with the returned URL and title; a reply that
            // cannot be parsed is ignored.
            if (forwardMapArea != null) {
                startActivity(new Intent(this, TopAdvActivity.class).putExtra("url", forwardMapArea.h5).putExtra("title", forwardMapArea.h5_title));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the keyword search screen means a place was chosen; it comes back
        // through sessionMap, not through the Intent.
        if (requestCode == 1 && resultCode == 1) {
            currentInfo = (PoiInfo) ApplicationContext.sessionMap.get("searchPoiInfo");
            if (ApplicationContext.sessionMap.get("search_text") != null) {
                String search_text = ApplicationContext.sessionMap.get("search_text").toString();
                if (search_text != null && !"".equals(search_text.trim())) {
                    search_keyword_et.setText(search_text);
                }
            }
            // Both keys are removed so a later return cannot pick up this search's values.
            ApplicationContext.sessionMap.remove("searchPoiInfo");
            ApplicationContext.sessionMap.remove("search_text");
            current_postion.setText(currentInfo.name);
            mBaiduMap.clear();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(currentInfo.location));
            // The geocode reply for this point keeps currentInfo at the head of the nearby list.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentInfo.location));
        }
    }


    public void showTips(String content, String cancel, String confirm) {
        // Any dialog still showing is closed first, so the dialog field refers to one dialog at a
        // time.
        dismissDialog();
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.toast_custom_view);
        Button camera = (Button) dialog.findViewById(R.id.gallery_choose_button);
        camera.setText(cancel);
        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        Button phone = (Button) dialog.findViewById(R.id.mobile_camera_button);
        phone.setText(confirm);
        // Confirm closes the dialog and asks for the delivery-range page for the current
        // selection.
        phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                dialog.dismiss();
                showToast("正在查询中，请稍等 ...", ChooseAddressMapActivity.this);
                getMapArea();
            }
        });
        TextView tv = (TextView) dialog.findViewById(R.id.toast_content);
        tv.setText(content);
        // No dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Sends only the selected coordinates. type becomes 2 only when a location exists; otherwise
     * no request is sent and type keeps its previous value.
     */
    private void getMapArea() {
        if (dataMap != null) {
            dataMap.clear();
        } else {
            dataMap = new HashMap<String, String>();
        }
        if (currentInfo != null) {
            if (currentInfo.location != null) {
                dataMap.put("lng", String.valueOf(currentInfo.location.longitude));// 用户位置的百度地图经度
                dataMap.put("wng", String.valueOf(currentInfo.location.latitude));// 用户位置的百度地图纬度
                type = 2;
                BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.GOODS_API_INTERFACE, ApplicationConfig.LOCATIONERRORH5_PATH);
            }
        } else {
            showToast("暂未获取到您的位置信息", ChooseAddressMapActivity.this);
        }
    }
}
