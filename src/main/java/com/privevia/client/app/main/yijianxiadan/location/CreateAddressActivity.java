/*
 * Collects a consignee's name, phone and house number for a new delivery address and posts them to
 * the save-consignee service. onCreate binds the views, loads the current user, pre-fills the
 * phone and reads intent extras and session values, including the pending createNewLocation and
 * the isConfrimChange flag. confirm validates the inputs, builds the request map and a Consignee,
 * sets type to 2 and sends the request, and disposeData handles the reply only when type is 2. On
 * success it writes the outcome into ApplicationContext.sessionMap and ApplicationConfig flags,
 * closes the address-picking screens by name and finishes. Other screens therefore learn the
 * result through that shared state rather than through a result intent.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

public class CreateAddressActivity extends BaseActivity {
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.detail_address_tv)
	NoEmojiEditText detail_address_tv;
	@Bind(R.id.city_tv)
	TextView city_tv;
	@Bind(R.id.district_tv)
	TextView district_tv;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.consignee_name)
	NoEmojiEditText consignee_name;
	@Bind(R.id.conginee_address_tv)
	TextView conginee_address_tv;
	@Bind(R.id.street_tv)
	TextView street_tv;
	@Bind(R.id.adressTextView)
	TextView adressTextView;
	@Bind(R.id.consignee_tel)
	EditText consignee_tel;
	@Bind(R.id.province_tv)
	TextView province_tv;
	/**
	 * dealer_id, latitude and longitude come from intent extras; dealer_id falls back to the
	 * session value when the extra is absent or empty.
	 */
	private String dealer_id, latitude, longitude;
	/**
	 * Chooses which success branch disposeData takes; it is false when the extra is absent.
	 */
	private boolean fromAm;
	private MyLocation createLocation;
	/**
	 * Tags the pending request: disposeData parses a reply only when this is 2, and confirm sets
	 * it to 2 before sending.
	 */
	private int type = 1;
	private String address_id;
	private HashMap<String, String> dataMap;
	/**
	 * source and addressType keep "2" unless the intent supplies them; the consignee is stored in
	 * the session only when source is "2" and addressType is "1".
	 */
	private String source = "2";
	/**
	 * Set by confirm to the raw house-number text, then appended to createLocation.addresss after
	 * a successful save.
	 */
	String consignee_address;
	public Consignee consignee;
	private String addressType = "2";
	/**
	 * When false, a successful save leaves the current location, shop and coordinates untouched
	 * and stores the location under orderSubmitLocation instead.
	 */
	private boolean isConfrimChange=true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_address_view);
		ButterKnife.bind(this);

		// getUsers must run before initComponent, because initComponent reads currentUser to
		// pre-fill the phone.
		getUsers(this);
		initComponent();
		initData();
	}

	private void initComponent() {
		if (currentUser != null && currentUser.phonenumber != null) {
			consignee_tel.setText(currentUser.phonenumber);
		}
		fromAm = getIntent().getBooleanExtra("fromAm", false);
	}

	private void initData() {
		if (getIntent().getStringExtra("source") != null) {
			source = getIntent().getStringExtra("source");
		}
		if (getIntent().getStringExtra("addressType") != null) {
			addressType = getIntent().getStringExtra("addressType");
		}
		// The createNewLocation session entry supplies the address label here; after a successful
		// save it is updated and then removed from the session.
		if (ApplicationContext.sessionMap.get("createNewLocation") != null) {
			createLocation = (MyLocation) ApplicationContext.sessionMap
					.get("createNewLocation");
		}
		if (getIntent().getStringExtra("addressType") != null) {
			addressType = getIntent().getStringExtra("addressType");
		}
		top_title_content.setText("新建收货地址");
		dealer_id = getIntent().getStringExtra("dealer_id");
		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");
		address_id = getIntent().getStringExtra("browse_id");

		// The intent value wins, and the session dealer_id is only a fallback; String.valueOf
		// converts it because the map may hold a non-String value.
		if (dealer_id == null || "".equals(dealer_id)) {
			if (ApplicationContext.sessionMap.get("dealer_id") != null) {
				dealer_id = String.valueOf(ApplicationContext.sessionMap
						.get("dealer_id"));
			}
		}
		if (createLocation != null) {
			// Shows the two address parts joined by a space, e.g. address "A" and addresss "B"
			// display as "A B".
			adressTextView.setText(createLocation.address +" "+createLocation.addresss);
		

		}
		// The session value must be a Boolean, or this cast throws ClassCastException.
		if (ApplicationContext.sessionMap.get("isConfrimChange") != null) {
			isConfrimChange=(Boolean) ApplicationContext.sessionMap.get("isConfrimChange");
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		// object must be non-null; its toString is the raw JSON reply.
		String result = object.toString();
		ApplicationContext.printlnInfo("获取附近超市列表:" + result);
		// Replies to any other request type are ignored.
		if (type == 2) {
			BaseBen baseBen = JSONUtil.formatBaseBen(result);
			if (baseBen != null) {
				// Only baseBen.type 1 is handled; any other type leaves the screen open with no
				// message.
				if (baseBen.type == 1) {
					// Not from Am: publishes the saved address through session keys that the
					// screens after this one read.
					if(!fromAm){
						ApplicationContext.sessionMap.put("browse_id",
								address_id);
						setBrowse(String
								.valueOf(address_id));
						ApplicationContext.sessionMap.put("dealer_id", dealer_id);
						String	address = detail_address_tv.getText()
								.toString();
						ApplicationContext.sessionMap.put("address",
								address);
						ApplicationContext.sessionMap.put("saveAddress", true);
						ApplicationContext.sessionMap.put("toType", "1");
						if (isConfrimChange) {
							//此处将发货区位重置为商圈和地址
							if (createLocation != null) {
							// Appends the house number directly to the street text before storing
							// it as the current location, e.g. "Street 5" plus "Room 3" gives
							// "Street 5Room 3".
							createLocation.addresss=createLocation.addresss+consignee_address;
							ApplicationContext.sessionMap.put(
									"createLocation", createLocation);
							setLocation(this, createLocation);
							}
							ApplicationContext.sessionMap.remove("createNewLocation");
						}else {
							ApplicationContext.sessionMap.put(
									"orderSubmitLocation", createLocation);
						}

						// The chosen supermarket becomes the current dealer only when the change
						// was confirmed.
						if (ApplicationContext.sessionMap.get("chooseSupermarket")!=null&&isConfrimChange) {
							//此处添加选择超市后地址选择的地址
						Supermarkets	chooseSupermarket=(Supermarkets) ApplicationContext.sessionMap.get("chooseSupermarket");
							setDealer(currentDealer,chooseSupermarket);
							ApplicationConfig.IS_CHANGE_ADDRESS = true;
						}
						if (isConfrimChange) {
							
							ApplicationConfig.IS_CHANGE_SHOP =true;
						}
						// 为收货地址
						if ("2".equals(source) && "1".equals(addressType)) {
							
							if (isConfrimChange) {
								ApplicationConfig.IS_CHANGE_ADDRESS = true;

							}
							// The Consignee built in confirm is passed on through the session
							// under "consignee".
							ApplicationContext.sessionMap.put("consignee", consignee);

						}
						if (longitude != null && latitude != null&&isConfrimChange) {
							ApplicationContext.sessionMap.put("longitude",
									longitude);
							ApplicationContext.sessionMap.put("latitude",
									latitude);

						}
						// Finishes here unless is_pop_message is "2"; the closeActivityByName call
						// and the final finish below run in both cases.
						if (baseBen.is_pop_message == null
								|| !baseBen.is_pop_message.equals("2")) {
							finish();
						}
						// Closes the listed address and location screens by class name, so going
						// back skips past them.
						ExitApplication.getInstance().closeActivityByName(
								new String[] { "AddressBaiduChangeActivity",
										"LocationDataActivity",
										"YiJianSLActivity","ChooseAddressActivity","ChooseAddressMapActivity" });
						finish();
						}
					else{
						// From Am: closes the same screens, shows the server message and sets
						// am_refresh in the session.
						ExitApplication.getInstance().closeActivityByName(
								new String[] { "AddressBaiduChangeActivity",
										"LocationDataActivity",
										"YiJianSLActivity","ChooseAddressActivity","ChooseAddressMapActivity" });
					showTips(baseBen.message, true);
					ApplicationContext.sessionMap.put("am_refresh", true);
					//将商圈和街道拼接到地址中去
					if (createLocation != null) {
					createLocation.addresss=createLocation.addresss+consignee_address;
					// Unlike the other branch, this branch also writes the intent coordinates onto
					// the location, lng from longitude and wng from latitude.
					createLocation.lng=longitude;
					createLocation.wng=latitude;
					ApplicationContext.sessionMap.put("createLocation", createLocation);
					setLocation(this, createLocation);
					}
					ApplicationContext.sessionMap.remove("createNewLocation");
					ApplicationConfig.IS_CHANGE_SHOP =true;
					finish();
					}
				}
			} else {
				// A reply that cannot be parsed shows the network error prompt.
				showTips(R.string.net_error_prompt);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@OnClick(R.id.left_button)
	public void returnView(View view) {
		finish();
	}

	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		finish();
	}
@OnClick(R.id.to_map_getaddress)
public void toMapGetAddress(View view){
	startActivity(new Intent(this, ChooseAddressMapActivity.class).putExtra("source", source));
	// Finishing after starting the map picker means pressing back there does not return to this
	// form.
	finish();
}
	@OnClick(R.id.confirm_button)
	public void confirm(View view) {
		// A fresh map is created for each attempt, so a failed validation never leaves values from
		// an earlier try.
		dataMap = new HashMap<String, String>();
		String name = consignee_name.getText().toString();
		// Checks run in the order name, phone, house number; the first empty one shows its prompt
		// and stops before any request is sent.
		if (name == null || "".equals(name.trim())) {
			showTips("请输入收货人姓名");
			return;
		} 
		// Values sent to the server have every space removed, e.g. " Li Ming " becomes "LiMing",
		// while the Consignee built below keeps the raw text.
		dataMap.put("consignee", name.trim().replace(" ", ""));
		
		String consignee_tel_string = consignee_tel.getText().toString();
		if (consignee_tel_string == null
				|| "".equals(consignee_tel_string.trim())) {
			showTips("请输入收货人手机号");
			return;
		}
		dataMap.put("contact_phone", consignee_tel_string.trim().replace(" ", ""));
		String adress = adressTextView.getText().toString();
		consignee_address = detail_address_tv.getText().toString();
		if (consignee_address == null || "".equals(consignee_address.trim())) {
			showTips("请输入门牌号");
			return;
		}
		dataMap.put("address", consignee_address.trim().replace(" ", ""));
		consignee=new Consignee();
		// String.valueOf turns a null browse_id into the text "null", both in the Consignee and in
		// the request.
		consignee.browse_id=String.valueOf(address_id);
		consignee.consignee_address=adress;
		consignee.consignee_address_detail=consignee_address;
		consignee.consignee_name=name;
		consignee.consignee_phone=consignee_tel_string;
		dataMap.put("browse_id", String.valueOf(address_id));
		// currentUser must be non-null here, because it is dereferenced without a check.
		dataMap.put("member_id", String.valueOf(currentUser.id));
		// type must be set before the call so that disposeData recognises the reply.
		type = 2;
		BusinessServices.getWebData(this, dataMap,
				ApplicationConfig.SAVECONSIGNEEINFO_PATH);
	
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
