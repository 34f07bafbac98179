/*
 * Lets the user pick a new location by searching a place name within a chosen city and tapping one
 * of the results. The chosen city comes from a global setting and can be changed through a city
 * dialog; it is the region passed to each asynchronous POI search. Each search replaces the
 * current query, and onPoiSearched shows only results whose query matches it. Tapping a result
 * saves the place in the session and through setLocation, then opens the supermarket list with its
 * coordinates and address parts as extras.
 */
package com.privevia.client.app.main.local.map.amap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.mapapi.model.LatLng;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.AmapDataAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.local.orientation.SupermarketListActivity;
import com.privevia.client.app.main.other.customview.CityListDialog;

import java.util.HashMap;
import java.util.List;

/**
 * App切换城市
 *
 */

public class ChangeLocationAmapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener, CityListDialog.CityIndexListener {

    @Bind(R.id.downImage)
    ImageView downImage;
    @Bind(R.id.listView1)
    ListView listView;
    @Bind(R.id.searchLin)
    LinearLayout searchLin;
    @Bind(R.id.searchKey_input)
    NoEmojiEditText searchKey_input;
    @Bind(R.id.cityLIin)
    LinearLayout cityLIin;
    @Bind(R.id.left_button)
    ImageButton left_button;
    @Bind(R.id.cityTv)
    TextView cityTv;
    @Bind(R.id.top_title_content)
    TextView top_title_content;

    private AmapDataAdapter adapter;
    private HashMap<String, String> dataMap;
    /**
     * Fallback search region, used only when no global index city is set; onCreate and onCityIndex
     * overwrite it.
     */
    private String city_str = "北京市";
    private String province, city, district, street, address, seach_address, address_title;

    private Intent intent = null; // 意图

    /**
     * Each new search resets this to 0 and always requests that page; no later page is fetched.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    private List<PoiItem> allPoi;
    private CityListDialog cityListDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.change_location_view);
        ButterKnife.bind(this);
        cityListDialog = new CityListDialog(this, R.style.CityDialogThem);
        // The down arrow appears only if there is more than one city to choose from. With exactly
        // one city the arrow is hidden, but cityClick still opens the dialog, because it checks
        // for a size above 0.
        if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 1)
            downImage.setVisibility(View.VISIBLE);
        else
            downImage.setVisibility(View.GONE);
        // The global city overrides the default region, so searches are limited to the city the
        // rest of the app is using.
        if (ApplicationConfig.INDEX_CITY != null) {
            cityTv.setText(ApplicationConfig.INDEX_CITY.name);
            city_str = ApplicationConfig.INDEX_CITY.name;
        }
        cityListDialog.setListener(this);
        initData();
        initPoiData();
    }

    @OnClick(R.id.cityLIin)
    public void cityClick(View view) {
        // With a null or empty city list the tap does nothing, since the dialog would have no
        // cities to show.
        if (ApplicationConfig.PRIVEVIA_CITYS != null && ApplicationConfig.PRIVEVIA_CITYS.size() > 0) {
            cityListDialog.setTopView(getWindow(), searchLin);
            cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
            cityListDialog.showCity();
        }
    }

    private void initPoiData() {
        adapter = new AmapDataAdapter(this);
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.changeSearchSure)
    public void searchSure(View view) {
        seach_address = searchKey_input.getText().toString();
        // The text is not trimmed, so an input made only of spaces passes this check and is sent
        // as a search.
        if (seach_address.equals("")) {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_LONG).show();
        } else {
            currentPage = 0;
            query = new PoiSearch.Query(seach_address, "", city_str);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
            // Only the first page of at most 30 results is ever shown; further matches are never
            // listed.
            query.setPageSize(30);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码

            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            // Any dialog still open from an earlier search is closed before a new one opens;
            // onPoiSearched closes it again when this search's result arrives.
            dismissProgressDialog();
            createProgressDialog(this, true);
        }
    }

    private void initData() {
        getUsers(this);
        top_title_content.setText("切换位置");
        listView.setOnItemClickListener(this);
    }

    /**
     * 列表控件item点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against taps before any results are loaded, when the adapter has no items for the
        // position to index.
        if (adapter != null && adapter.getPoiInfoList() != null && adapter.getPoiInfoList().size() > 0) {
            PoiItem detail = adapter.getItem(position);
            address = null;
            province = detail.getProvinceName();
            city = detail.getCityName();
            district = detail.getAdName();
            // A null or empty snippet falls back to the district name, so a result with snippet ""
            // still sends a non-empty address.
            address = (detail.getSnippet() == null || detail.getSnippet().equals("")) ? detail.getAdName() : detail.getSnippet();
            address_title = detail.getTitle();

            // The Baidu LatLng type only carries the coordinates onward to
            // startActivity2SupermarketList; their values are used unchanged.
            LatLng ptCenter = new LatLng(detail.getLatLonPoint().getLatitude(), detail.getLatLonPoint().getLongitude());
            ApplicationContext.sessionMap.put("currentLocation", adapter.getAddress(position));

            // This flag goes into the shared session so that other screens can read it from there.
            ApplicationContext.sessionMap.put("isGetWebData", true);
            startActivity2SupermarketList(ptCenter);
        }
    }

    private void startActivity2SupermarketList(LatLng location) {
        intent = new Intent(this, SupermarketListActivity.class);
        intent.putExtra("latitude", String.valueOf(location.latitude));
        intent.putExtra("longitude", String.valueOf(location.longitude));
        // Each text extra is added only when it is neither null nor empty, so the receiving screen
        // must treat any of them as possibly absent.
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
        // The same place is stored as a MyLocation: lng holds the longitude and wng the latitude,
        // both as strings.
        MyLocation myLocation = new MyLocation();
        myLocation.lng = String.valueOf(location.longitude);
        myLocation.wng = String.valueOf(location.latitude);
        myLocation.province = province;
        myLocation.city = city;
        myLocation.district = district;
        myLocation.address = address;
        myLocation.address_title = address_title;
        setLocation(this, myLocation);
        setSeachAddress(seach_address);
        startActivity(intent);
        // The activity stores itself in the session under its class name after starting the next
        // screen, so code elsewhere can find it through sessionMap.
        ApplicationContext.sessionMap.put("ChangeLocationAmapActivity", this);

    }

    @OnClick(R.id.left_button)
    public void returnView(View view) {
        finish();
    }

    @OnClick(R.id.location_layout)
    public void toLocation(View view) {
        // This screen finishes right after starting the other one, so pressing back there will not
        // return here.
        startActivity(new Intent(this, ConfirmAddressAmapActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int rCode) {
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        dismissProgressDialog();
        // A result code of 0 means success; a failed search leaves the current list unchanged and
        // only shows a toast.
        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Each search replaces the query field, so a late result from an earlier search
                // fails this check and is dropped. It shows no toast and leaves the list as it is.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // An empty page shows a toast but keeps the earlier results in the list.
                    if (poiItems != null && poiItems.size() > 0) {

                        allPoi = poiItems;
                        adapter.setPoiInfoList(poiItems);
                        adapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(this, "搜索不到这个地址", Toast.LENGTH_LONG).show();
                    }


                }
            } else {
                Toast.makeText(this, "搜索不到这个地址", Toast.LENGTH_LONG).show();
            }
        } else if (rCode == 27) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "搜索失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCityIndex(CityList city) {
        // The pick is written to the global setting as well as the label, so other screens that
        // read INDEX_CITY see the new city. The current results are not searched again; only the
        // next searchSure uses the new region.
        ApplicationConfig.INDEX_CITY = city;
        cityTv.setText(city.name);
        city_str = city.name;
    }
}
