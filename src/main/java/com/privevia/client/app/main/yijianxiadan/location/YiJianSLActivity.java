/*
 * Requests the stores near a given address from the server and lets the user choose one as the
 * serving store. initData copies the address and flags from the intent, attaches an empty adapter
 * and calls getWebData, which sends the non-empty address fields. disposeData parses the reply and
 * fills the adapter. A tap on a row copies the delivery location onto the chosen store and
 * publishes it in ApplicationConfig.INDEX_SUPERMARKETS. Depending on the isChoose extra, the
 * screen then either returns to the calling flow or opens CreateAddressActivity.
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
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.orientation.ChangeLocationActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 一键生鲜附近（选择）的超市的列表
 */
public class YiJianSLActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@Bind(R.id.right_button)
	ImageButton right_button;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.supermarketList)
	CustomListView supermarketList;
	

	private HashMap<String, String> dataMap = null;
	List<Supermarkets> supermarketsList = null;
	private SupermarketListAdapter supermarketListAdapter;
	private String longitude ;
	private String latitude;
	private String province;
	private String city;
	private String district;
	private String street;
	private String address;
	private String seach_address;
	private String address_title;
	private String browse_id;
	private boolean isCreate;
	
	private String tag;
	private boolean isChoose = false;
	private SupermarketResults supermarketResult;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijian_sl_list_view);
		ButterKnife.bind(this);
		getUsers(this);
		getDealer(this);
		top_title_content.setText("选择服务店铺");
		initData();
	}

	private void initData() {

		tag = getIntent().getStringExtra("tag");
		// A missing or empty tag becomes "", so the tag.equals checks in getWebData and
		// onItemClick never run on null.
		if(StringUtils.isEmpty(tag)){
			tag = "";
		}
		right_button.setImageResource(R.drawable.fangdajing);

		Intent intent = getIntent();
		longitude = intent.getStringExtra("longitude");
		latitude = intent.getStringExtra("latitude");
		province = intent.getStringExtra("province");
		city = intent.getStringExtra("city");
		district = intent.getStringExtra("district");
		street = intent.getStringExtra("street");
		address = intent.getStringExtra("address");
		seach_address = intent.getStringExtra("seach_address");
		address_title = intent.getStringExtra("address_title");
		browse_id = intent.getStringExtra("browse_id");
		supermarketList.setOnItemClickListener(this);
		isChoose = intent.getBooleanExtra("isChoose", false);
		// isChoose decides what a row tap does: true stores the choice and closes the address
		// screens, while false opens CreateAddressActivity.
		isCreate = intent.getBooleanExtra("isCreate", false);
		supermarketListAdapter = new SupermarketListAdapter(this,bitmapUtils);
		supermarketList.setAdapter(supermarketListAdapter);
		getWebData();
		supermarketListAdapter.notifyDataSetChanged();//数据重置
	}
	
	private void getWebData() {
		//附近超市列表	
			if (currentUser != null) {
			dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			// Each optional address field is sent only when it is non-null and non-empty. The
			// intent's latitude goes out under the key wng and its longitude under lng.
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
			dataMap.put("adv_type", "1");
			// currentDealer must be non-null here, because its dealer_id is read directly.
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
			// source is "2" when the screen was opened from order confirmation (tag confirmOrder)
			// and "1" otherwise.
			if (tag.equals("confirmOrder")) {
				dataMap.put("source", "2");
			}else {
				dataMap.put("source", "1");
			}
			BusinessServices.getWebData(this, dataMap,ApplicationConfig.AKEYORDERAFFIRM_PATH);
		}
		
	}

	@Override
	public void isPopMessage(String erroMessage) {
		showTips(erroMessage,true);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String broadCastResultMessage = object.toString();
		ApplicationContext.printlnInfo("获取附近超市列表:"+ broadCastResultMessage);
		// A null parse result means the reply could not be read, so a tip is shown and the raw
		// reply is written to the error log. Only type 1 replies are used, and is_pop "2" first
		// shows is_pop_content. The rows are replaced only when data is non-empty, so an empty
		// result keeps the earlier rows.
		supermarketResult = JSONUtil.formatSupermarketsResultList(broadCastResultMessage);
		if(supermarketResult != null) {
			if(supermarketResult.type == 1) {
				if(supermarketResult.is_pop!=null) {
					if(supermarketResult.is_pop.equals("2")) {
						showTips(supermarketResult.is_pop_content);
					}
				}
				if(supermarketResult != null && supermarketResult.data != null && supermarketResult.data.size() > 0) {
					
					supermarketListAdapter.setSupermarketsList(supermarketResult.data);
					supermarketListAdapter.notifyDataSetChanged();
				}

			}
		}else {
			showTips("暂无数据返回", true);
			ErroUtils.writeErrMessage(new ErroMessage(YiJianSLActivity.this, broadCastResultMessage));
		}
	}
	

	@OnClick(R.id.right_button)
	public void changeLocation(View view){
		startActivity(new Intent(this, ChangeLocationActivity.class));
	}


	
	@OnClick(R.id.left_button)
	public void returnView(View view) {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		// Taps are ignored until the adapter holds at least one store.
		if (supermarketListAdapter != null && supermarketListAdapter.getSupermarketsList() != null && supermarketListAdapter.getSupermarketsList().size() >0) {
			Supermarkets sp = supermarketListAdapter.getItem(postion);
			// The store's coordinates, province, city and district are overwritten with the
			// session consignee's values when present. Otherwise they come from myLocation after
			// getLocation refreshes it.
			Consignee consignee = (Consignee) ApplicationContext.sessionMap.get("consignee");
			if(consignee != null){
				sp.lng = consignee.lng;
				sp.wng = consignee.wng;
				sp.province = consignee.province;
				sp.district = consignee.district;
				sp.city = consignee.city;
			}else{
				getLocation(this);
				sp.lng=myLocation.lng;
				sp.wng=myLocation.wng;
				sp.province=myLocation.province;
				sp.district = myLocation.district;
				sp.city = myLocation.city;
			}
			
			ApplicationConfig.INDEX_SUPERMARKETS = sp;
			
			// In choose mode, the store's dealer_id and the browse_id go into the session together
			// with toType "2". An address change is flagged when coming from order confirmation.
			// This screen then closes along with the address screens named by class name.
			if (isChoose) {
				ApplicationContext.sessionMap.put("toType", "2");
				ApplicationContext.sessionMap.put("browse_id", browse_id);
				ApplicationContext.sessionMap.put("dealer_id",sp.dealer_id);
				if(tag.equals("confirmOrder")){
				ApplicationConfig.IS_CHANGE_ADDRESS = true;
				}
				
				ExitApplication.getInstance().closeActivityByName(new String[]{"YiJianSLActivity", "AddressBaiduChangeActivity", "ChooseAddressActivity"});
				this.finish();
			} else {
				// Otherwise the address creation screen receives the address_id from the last
				// server reply and the coordinates this screen was opened with.
				startActivity(new Intent(this, CreateAddressActivity.class)
				.putExtra("address_id", supermarketResult.address_id)
				.putExtra("dealer_id", String.valueOf(sp.dealer_id))
				.putExtra("latitude", latitude)
				.putExtra("longitude", longitude)
				.putExtra("tag", tag));
			}
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The list and adapter references are dropped on teardown.
		if(supermarketsList != null) {
			supermarketsList.clear();
			supermarketsList = null;
		}
		supermarketListAdapter = null;
	}
}
