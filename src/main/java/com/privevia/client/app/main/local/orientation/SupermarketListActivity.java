/*
 * Shows supermarkets near a delivery address and lets the user pick one as the current store.
 * initData reads address details from the launching intent and either sends them to the server
 * through getWebData or reuses a list held in ApplicationContext.sessionMap, depending on the
 * session flag isGetWebData. A parsed server reply in disposeData fills the list adapter and the
 * top advert pager. Picking a row in onItemClick records shop-change flags, finishes
 * address-selection screens stored in the session map, sets the chosen dealer and closes this
 * screen.
 */
package com.privevia.client.app.main.local.orientation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.SupermarketListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地附近超市列表页面
 */
public class SupermarketListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@Bind(R.id.current_location_tv)
	TextView current_location_tv;

	@Bind(R.id.left_button)
	ImageButton left_button;

	// 底部广告
	@Bind(R.id.bottomLayout)
	BottomAdvLayout bottomLayout;

	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;

	// 标题按钮
	@Bind(R.id.right_button)
	ImageButton right_button;

	// 顶部广告
	@Bind(R.id.advertPager)
	AdvertParentLayout advertPager;

	// 附近超市列表
	@Bind(R.id.supermarketList)
	CustomListView supermarketList;

	/**
	 * Read by advOnClick; a null value or an empty url makes the advert click do nothing.
	 */
	private AdvImage topAdv;

	private SupermarketListAdapter supermarketListAdapter = null;
	/**
	 * Request parameters, rebuilt on each getWebData call so keys from an earlier address don't
	 * carry over.
	 */
	private HashMap<String, String> dataMap = null;
	/**
	 * Set only on the session path of initData; disposeData hands its list straight to the adapter
	 * instead, so onDestroy clears only a session copy.
	 */
	List<Supermarkets> supermarketsList = null;
	private String longitude;
	private String latitude;
	private String province;
	private String city;
	private String district;
	private String street;
	private String address;
	private String seach_address;
	private String address_title;
	private String browse_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supermarket_list_view);
		// Binding must follow setContentView so the required views exist; every field use below
		// depends on it.
		ButterKnife.bind(this);
		getUsers(this);
		top_title_content.setText("收货地附近超市");
		bottomLayout.setShowType(10003);
		MainLog(myLocation.toString());
		// first_bgImv is the view passed here; its click handler firstClick hides it and then
		// loads the list.
		isFirstComein(ApplicationContext.FIRST_SHOP_LIST, R.drawable.shop_list, first_bgImv);
	}

	@Override
	protected void getActivtyInfo() {
		super.getActivtyInfo();
		// One of two entry points into initData, firstClick being the other, so the list can be
		// built more than once per instance.
		initData();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The advert rotation runs only between onResume and onPause.
		if (advertPager != null) {
			advertPager.startCircle();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (advertPager != null) {
			advertPager.stopCircle();
		}
	}

	@OnClick({ R.id.advImageView })
	public void advOnClick(View v) {
		// Opens the advert page only when a url is present; the advert's name becomes the page
		// title.
		if (topAdv != null && topAdv.url != null && !"".equals(topAdv.url)) {
			Intent intent = new Intent(this, TopAdvActivity.class);
			intent.putExtra("url", topAdv.url);
			intent.putExtra("title", topAdv.name);
			startActivity(intent);
		}
	}

	@OnClick(R.id.first_bgImv)
	public void firstClick(View v) {
		first_bgImv.setVisibility(View.GONE);
		// firstBitmap is inherited; it is recycled once the overlay is hidden, and only then is
		// the list loaded.
		if (firstBitmap != null) {
			firstBitmap.recycle();
		}

		initData();
	}

	@OnClick(R.id.right_button)
	public void changeLocation(View v) {
		Intent intent = new Intent(this, ChangeLocationActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.left_button)
	public void returnView(View v) {
		this.finish();
	}

	private void initData() {
		boolean isGetWebData = true;
		// The flag defaults to true, so without a stored session value the list is always fetched
		// from the server.
		if (ApplicationContext.sessionMap.get("isGetWebData") != null) {
			isGetWebData = (Boolean) ApplicationContext.sessionMap.get("isGetWebData");
		}

		advertPager.setImageLoader(bitmapUtils);
		right_button.setImageResource(R.drawable.fangdajing);

		Intent newIntent = this.getIntent();
		// Any of these extras may be null; getWebData skips null or empty ones.
		longitude = newIntent.getStringExtra("longitude");
		latitude = newIntent.getStringExtra("latitude");
		province = newIntent.getStringExtra("province");
		city = newIntent.getStringExtra("city");
		district = newIntent.getStringExtra("district");
		street = newIntent.getStringExtra("street");
		address = newIntent.getStringExtra("address");
		seach_address = newIntent.getStringExtra("seach_address");
		address_title = newIntent.getStringExtra("address_title");
		browse_id = newIntent.getStringExtra("browse_id");
		supermarketList.setOnItemClickListener(this);
		String currentAddress = "";
		if (ApplicationContext.sessionMap.get("currentLocation") != null) {
			currentAddress = ApplicationContext.sessionMap.get("currentLocation").toString();
		}

		current_location_tv.setText(currentAddress);
		// A new adapter is created on every call, replacing any list shown before.
		supermarketListAdapter = new SupermarketListAdapter(this, bitmapUtils);
		supermarketList.setAdapter(supermarketListAdapter);

		// Data from the request reaches the adapter only in disposeData, while the session branch
		// fills supermarketsList right away.
		if (isGetWebData) {

			getWebData();

			ApplicationContext.printlnInfo("走网络获取。。。");

		} else {
			ApplicationContext.printlnInfo("走Session获取。。。");
			if (ApplicationContext.sessionMap.get("supermarketList") != null) {
				// This is a copy of the session cache list, not the same list object.
				supermarketsList = new ArrayList<Supermarkets>((List<Supermarkets>) ApplicationContext.sessionMap.get("supermarketList"));
			}
		}
		MainLog(myLocation.toString());
		// On the network path supermarketsList still holds whatever it had before, null on a first
		// call, until disposeData supplies the parsed list.
		supermarketListAdapter.setSupermarketsList(supermarketsList);
		supermarketListAdapter.notifyDataSetChanged();
	}

	/**
	 * 请求数据
	 */
	private void getWebData() {
		// No request is made without a logged-in user, leaving the list as initData set it.
		if (currentUser != null) {
			dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			// Each optional field is added only when non-empty: with province "A" and an empty
			// city, the map gets a province key but no city key.
			if (province != null && !"".equals(province)) {
				dataMap.put("province", province);
			}
			if (city != null && !"".equals(city)) {
				dataMap.put("city", city);

			}
			if (district != null && !"".equals(district)) {
				dataMap.put("district", district);

			}

			if (street != null && !"".equals(street)) {
				dataMap.put("street", street);

			}

			if (address != null && !"".equals(address)) {
				dataMap.put("address", address);

			}

			if (longitude != null && !"".equals(longitude)) {
				dataMap.put("lng", longitude);
			}

			if (latitude != null && !"".equals(latitude)) {
				// Latitude goes out under the key "wng", and longitude under "lng".
				dataMap.put("wng", latitude);
			}

			if (browse_id != null && !"".equals(browse_id)) {
				dataMap.put("browse_id", browse_id);
			}

			if (seach_address != null && !"".equals(seach_address)) {
				dataMap.put("seach_address", seach_address);
			}
			if (address_title != null && !"".equals(address_title)) {
				dataMap.put("address_title", address_title);
			}
			// adv_type is always sent as "1", alongside member_id.
			dataMap.put("adv_type", "1");
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.NEARBYDEALERNEW_PATH);
		}
	}

	@Override
	public void isPopMessage(String tag) {
		// 错误弹框提示
		showTips(tag, true);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		// The reply is turned to text and parsed; a null parse result shows a tip and logs the raw
		// text as an error.
		String result = object.toString();
		ApplicationContext.printlnInfo("获取附近超市列表:" + result);
		SupermarketResults supermarketResult = JSONUtil.formatSupermarketsResultList(result);

		if (supermarketResult != null) {
			// Only type 1 is handled; any other type leaves the screen unchanged.
			if (supermarketResult.type == 1) {
				if (supermarketResult.is_pop != null) {
					// An is_pop of "2" shows is_pop_content as a tip before the list is filled.
					if (supermarketResult.is_pop.equals("2")) {
						showTips(supermarketResult.is_pop_content);
					}
				}

				// A non-empty list refreshes the adapter and starts the top adverts from top_ad;
				// an empty or missing list hides the advert pager and keeps the existing rows.
				if (supermarketResult.data != null && supermarketResult.data.size() > 0) {
					supermarketListAdapter.setSupermarketsList(supermarketResult.data);
					supermarketListAdapter.notifyDataSetChanged();
					advertPager.setData(supermarketResult.top_ad);
					advertPager.startCircle();
				} else {
					advertPager.setVisibility(View.GONE);
				}
			}

		} else {
			showTips("暂无数据返回", true);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Clicks are ignored until the adapter holds at least one supermarket.
		if (supermarketListAdapter != null && supermarketListAdapter.getSupermarketsList() != null && supermarketListAdapter.getSupermarketsList().size() > 0) {
			// IS_CHANGE_SHOP is set only for an item with a non-zero dealer_id, while
			// OLD_DEALER_ID is taken from currentDealer before setDealer runs.
			Supermarkets mSupermarkets = supermarketListAdapter.getItem(position);
			// 选中有效店铺时标记为已切换店铺
			if (mSupermarkets != null && mSupermarkets.dealer_id != 0)
				ApplicationConfig.IS_CHANGE_SHOP = true;
			// 获取原始店点ID
			ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);

			// Each of up to four screens stored in the session map by name is finished, so the
			// address-selection flow closes along with this one.
			if (ApplicationContext.sessionMap.get("ChangeLocationActivity") != null) {
				BaseActivity changeLocationActivity = (BaseActivity) ApplicationContext.sessionMap.get("ChangeLocationActivity");
				changeLocationActivity.finish();
			}
			if (ApplicationContext.sessionMap.get("ChangeLocationAmapActivity") != null) {
				BaseActivity changeLocationAmapActivity = (BaseActivity) ApplicationContext.sessionMap.get("ChangeLocationAmapActivity");
				changeLocationAmapActivity.finish();
			}
			if (ApplicationContext.sessionMap.get("ConfirmConsigneeAddressActivity") != null) {
				BaseActivity confirmConsigneeAddressActivity = (BaseActivity) ApplicationContext.sessionMap.get("ConfirmConsigneeAddressActivity");
				confirmConsigneeAddressActivity.finish();
			}
			if (ApplicationContext.sessionMap.get("ConfirmAddressAmapActivity") != null) {
				BaseActivity confirmAddressAmapActivity = (BaseActivity) ApplicationContext.sessionMap.get("ConfirmAddressAmapActivity");
				confirmAddressAmapActivity.finish();
			}

			// setDealer is called with the item whatever its dealer_id; only IS_CHANGE_SHOP
			// depends on that value.
			setDealer(mSupermarkets);
			this.finish();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// When the list came from the session cache, it is a copy, so the cached
		// "supermarketList" stays intact.
		if (supermarketsList != null) {
			// Clearing the list and dropping the adapter release references to the items, and the
			// pager's rotation is then torn down with desyoryCircle.
			supermarketsList.clear();
			supermarketsList = null;
		}
		supermarketListAdapter = null;
		if (advertPager != null) {
			advertPager.desyoryCircle();
		}
	}

}
