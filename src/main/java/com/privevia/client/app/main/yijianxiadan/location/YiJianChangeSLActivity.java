/*
 * Lists nearby service shops for one-click ordering and returns the one the user taps. onCreate
 * binds the views, loads the user and dealer, and attaches an adapter that starts with no data. It
 * then copies a location from the consignee extra or the stored location and requests nearby
 * dealers. disposeData fills the adapter when the type 1 reply has at least one shop; an empty or
 * unparsed reply leaves the list as it was. A tap sends the chosen Supermarkets back with result
 * code 1 and closes the screen.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.SupermarketListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 一键下单选择服务点
 * */
public class YiJianChangeSLActivity extends BaseActivity implements   AdapterView.OnItemClickListener {
	@Bind(R.id.right_button)
	ImageButton right_button;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.supermarketList)
	CustomListView supermarketList;
	private SupermarketListAdapter supermarketListAdapter;
	/**
	 * Stays null until a non-empty reply arrives; onItemClick reads from it by position.
	 */
	private List<Supermarkets> supermarketsList=null;
	/**
	 * Tags the pending request; only replies with type 1 are parsed as a shop list.
	 */
	private int type=1;
	Consignee consignee;
	/**
	 * Location values sent with the nearby-shops request, filled by initData.
	 */
	private String wng,lng,city,province,district,address,browse_id;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijian_sl_list_view);
		ButterKnife.bind(this);
		getUsers(this);
		getDealer(this);
		top_title_content.setText("选择服务店铺");
		// initData runs before getSupermarket so that the location fields are set when the request
		// map is built.
		initComponest();
		initData();
		getSupermarket();
	}
	private void initComponest(){
		supermarketList.setOnItemClickListener(this);
		supermarketListAdapter=new SupermarketListAdapter(this, bitmapUtils);
		// The adapter starts with the null list, which disposeData replaces.
		supermarketListAdapter.setSupermarketsList(supermarketsList);
		supermarketList.setAdapter(supermarketListAdapter);
	}
	private void getSupermarket() {
		getLocation(this);
			HashMap<String, String> dataMap = new HashMap<String, String>();
			// member_id is sent only when a loaded user has a non-empty id.
			if (currentUser != null&& !StringUtils.isEmpty(currentUser.id)) {
				dataMap.put("member_id", currentUser.id);
			}
			// This checks myLocation, which getLocation fills. The values sent come from initData:
			// the consignee's, or myLocation's when the consignee has no coordinates.
			if (myLocation != null) {
				dataMap.put("lng", lng);
				dataMap.put("wng", wng);
				dataMap.put("province", province);
				dataMap.put("city", city);
				dataMap.put("district", district);
				dataMap.put("address", address);
			}
			if (!StringUtils.isEmpty(browse_id)) {
				dataMap.put("browse_id", browse_id);
			}
			dataMap.put("adv_type","1");
			// type is reset to 1 before the call so that the reply is parsed as a shop list.
			type=1;
			BusinessServices.getWebDataNew(this, dataMap,ApplicationConfig.MEMBER_API_PATH,
					ApplicationConfig.NEARBYDEALERNEW_PATH);
	
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		if (type==1) {
			SupermarketResults supermarketResults = JSONUtil.formatSupermarketsResultList(result);
			if (supermarketResults!=null) {
				// An empty data list keeps whatever the adapter already shows.
				if (supermarketResults.data!=null&&supermarketResults.data.size()>0) {
					supermarketsList=supermarketResults.data;
					supermarketListAdapter.setSupermarketsList(supermarketsList);
					supermarketListAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	private void initData() {
		consignee=(Consignee) getIntent().getSerializableExtra("consignee");
		// The consignee's location is used only when its lng is non-empty, and in that case its
		// street is sent as address; otherwise every value comes from myLocation.
		if (consignee!=null&&!StringUtils.isEmpty(consignee.lng)) {
			wng=consignee.wng;
			lng=consignee.lng;
			city=consignee.city;
			province=consignee.province;
			district=consignee.district;
			address=consignee.street;
		} else {
			wng=myLocation.wng;
			lng=myLocation.lng;
			city=myLocation.city;
			province=myLocation.province;
			district=myLocation.district;
			address=myLocation.address;
		}
	}

	@OnClick(R.id.left_button)
	public void back(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		 // postion indexes supermarketsList, which matches the rows the adapter shows once a reply
		 // has set both.
		 Supermarkets supermarkets=supermarketsList.get(postion);
		 // A caller that started this screen for a result receives result code 1 and the chosen
		 // Supermarkets under the "supermarkets" extra.
		 setResult(1, new Intent().putExtra("supermarkets", supermarkets));
		finish(); 
	}
}
