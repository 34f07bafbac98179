/*
 * Screen for changing the delivery address: it fills a consignee form from intent extras, lists up
 * to five saved addresses and saves the chosen or edited consignee. Every server reply arrives in
 * disposeData, which uses the type field to tell which request it answers: 1 for the saved-address
 * list, 2 for the consignee save, 3 for the nearby-shop lookup. Pressing confirm validates the
 * form and saves it; a successful save makes getWebData ask for the nearest shop. That reply
 * either finishes the screen or opens YiJianSLActivity. Choosing a list row copies it into
 * consignee and the form through setInfo, and results are handed to other screens through
 * ApplicationContext.sessionMap.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.MemberBrowseListAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

/**
 * 更换收货地址
 */
public class ChooseAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.district_tv) TextView district_tv;
    @Bind(R.id.top_title_content) TextView top_title_content;
    @Bind(R.id.detail_address_tv) NoEmojiEditText detail_address_tv;		//详细地址
    @Bind(R.id.consignee_tel) EditText consignee_tel;			//收货人手机号
    @Bind(R.id.memberBrowse_listview) ListView memberBrowse_listview;
    @Bind(R.id.city_tv) TextView city_tv;
    @Bind(R.id.street_tv) TextView street_tv;
    @Bind(R.id.province_tv) TextView province_tv;
    @Bind(R.id.conginee_address_tv) TextView conginee_address_tv;	//收货人地址
    @Bind(R.id.left_button) ImageButton left_button;
    @Bind(R.id.consignee_name) NoEmojiEditText consignee_name;
    
    public MemberBrowseListAdapter mblAdapter;		//常用收货地址列表适配器
    
    private HashMap<String, String> dataMap;
    private String address;			  		//定位地址
    private String dealer_id;		  		//店铺ID
    private MyLocation location;			//定位数据
    public Consignee consignee;				//收货人信息
    private String address_id;		        //地址ID
    /**
     * A reply is read according to whatever value this holds when it arrives, so each request sets
     * it just before sending.
     */
    private int type=1;						//更换收货地址调用接口类型（1：常用收货地址；2：保存收货人信息；3：附近店铺）
    /**
     * The value "confirmOrder" copies the edited form into consignee after a save, sends source 2
     * instead of 1 and sets IS_CHANGE_ADDRESS on success.
     */
    private String tag = "";				//标识
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.change_address_view);
	ButterKnife.bind(this);
	getUsers(this);
	initData();
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
	tag = getIntent().getStringExtra("tag");
	// Replacing null with "" lets the later tag.equals calls run without a null check.
	if(StringUtils.isEmpty(tag)) {
	    tag = "";
	}
	if(getIntent().getSerializableExtra("location")!=null) {
	    location= (MyLocation) getIntent().getSerializableExtra("location");
	    address=location.address;
	}
	// consignee may be null here; the form is filled only when the extra is present.
	consignee= (Consignee) getIntent().getSerializableExtra("consignee");
	if(consignee!=null){
	    consignee_name.setText(consignee.consignee_name);
	    consignee_name.setSelection(consignee_name.getText().length());
	    consignee_tel.setText(consignee.consignee_phone);
	    detail_address_tv.setText(consignee.consignee_address);
	    // Missing parts are skipped with their spaces, so city "A", district null and street "S"
	    // give "A S".
	    String address_detail = (consignee.city==null?"":consignee.city+" ")+(consignee.district==null?"":consignee.district+" ")+
		    (consignee.street==null?"":consignee.street);
	    conginee_address_tv.setText(address_detail);
	}
	// This replaces any address taken from location; getStringExtra returns null when the extra is
	// absent.
	address= getIntent().getStringExtra("address");
	dealer_id=getIntent().getStringExtra("dealer_id");
	ApplicationContext.sessionMap.put("saveAddress",true);
	top_title_content.setText("更换收货地址");
	
	mblAdapter = new MemberBrowseListAdapter(this);
	memberBrowse_listview.setAdapter(mblAdapter);
	memberBrowse_listview.setOnItemClickListener(this);
	// Set before the list request so that disposeData parses the reply as a saved-address list.
	type=1;
	// 获取常用收货地址列表
	if(currentUser != null) {
	    dataMap=new HashMap<String, String>();
	    dataMap.put("member_id", currentUser.id);
	    // Asks for at most five saved addresses.
	    dataMap.put("row", "5");
	    dataMap.put("adv_type", "1");
	    BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERBROWSE_PATH);
	}
    }
    
    @Override
    public void disposeData(Object obj) {
	super.disposeData(obj);
	String result=obj.toString();
	ApplicationContext.printlnInfo("历史位置返回信息："+result);
	if(type==1){
	    MemberBrowseResult browseResult = JSONUtil.formatMemberBrowseResult(result);
	    if(browseResult != null) {
		// A successful reply with no rows leaves the adapter's list unchanged.
		if(browseResult.type == 1) {
		    if(browseResult.data != null && browseResult.data.size() > 0) {
			mblAdapter.setMemberBrowseList(browseResult.data);
			mblAdapter.notifyDataSetChanged();
		    }
		} else {
		    ApplicationContext.printlnInfo("没有常用收货地址");
		}
	    } else {
		showTips("暂无数据返回", true);
		ErroUtils.writeErrMessage(new ErroMessage(this, result));
	    }
	} else if(type==2) {
	    BaseBen formatBaseBen = JSONUtil.formatBaseBen(result);
	    if(formatBaseBen != null) {
		if(formatBaseBen.type == 1) {
		    // Outside the confirmOrder flow, consignee keeps the values from the intent or from
		    // setInfo and the edited text is not copied in.
		    if(tag.equals("confirmOrder")) {
			consignee.consignee_name = consignee_name.getText().toString().trim();
			consignee.consignee_address = detail_address_tv.getText().toString().trim();
			consignee.consignee_phone = consignee_tel.getText().toString().trim();
		    }
		    ApplicationContext.sessionMap.put("browse_id",consignee.browse_id);
		    ApplicationContext.sessionMap.put("saveAddress",true);
		    ApplicationContext.sessionMap.put("toType","1");
		    ApplicationContext.sessionMap.put("consignee",consignee);
		    // A successful save is followed at once by the nearby-shop request, whose reply is
		    // handled as type 3.
		    getWebData();
		} else if(formatBaseBen.type != 1) {
		    showTips(formatBaseBen.message);
		}
	    } else {
		showTips(R.string.net_error_prompt);
	    }
	} else if(type == 3) {			//根据收货人地址 获取最近店铺
	    SupermarketResults supermarketResult = JSONUtil.formatSupermarketsResultList(result);
	    if(supermarketResult!=null) {
		// With is_jump "2" the screen closes and leaves browse_id and dealer_id in the session;
		// any other value opens the shop-choosing screen for this address instead.
		if(supermarketResult.is_jump.equals("2")) {
		    if(tag.equals("confirmOrder")) {
			ApplicationConfig.IS_CHANGE_ADDRESS = true;		//表示切换地址成功
		    }
		    ApplicationContext.sessionMap.put("browse_id",consignee.browse_id);
		    ApplicationContext.sessionMap.put("dealer_id",dealer_id);
		    finish();
		} else {
		    startActivity(new Intent(this, YiJianSLActivity.class)
		    .putExtra("browse_id", String.valueOf(consignee.browse_id))
		    .putExtra("isChoose", true).putExtra("tag", tag));
		}
	    } else {
		showTips("暂无数据返回");
		ErroUtils.writeErrMessage(new ErroMessage(this, result));
	    }
	}
    }
    
    /**
     * 根据收货人位置重新获取最近的店铺
     */
    private void getWebData() {
	// Nothing is sent when no user is loaded, so type stays 2 and no type 3 reply follows.
	if(currentUser != null) {
	    dataMap=new HashMap<String, String>();
	    dataMap.put("member_id",currentUser.id);
	    // Only location fields that are non-null and non-empty are sent.
	    if(consignee.province!=null&&!"".equals(consignee.province)){
		dataMap.put("province",consignee.province);
	    }
	    if(consignee.city!=null&&!"".equals(consignee.city)){
		dataMap.put("city",consignee.city);
	    }
	    if(consignee.district!=null&&!"".equals(consignee.district)){
		dataMap.put("district",consignee.district);
	    }
	    if(consignee.street!=null&&!"".equals(consignee.street)){
		dataMap.put("street",consignee.street);
	    }
	    if(consignee.lng!=null&&!"".equals(consignee.lng)){
		dataMap.put("lng",consignee.lng);
	    }
	    if(consignee.wng!=null&&!"".equals(consignee.wng)){
		dataMap.put("wng",consignee.wng);
	    }
	    if(consignee.browse_id!=null&&!"".equals(consignee.browse_id)){
		dataMap.put("browse_id",consignee.browse_id);
	    }
	    dataMap.put("adv_type", "1");
	    // A shop id of 0 in INDEX_SUPERMARKETS counts as unset, and the dealer_id from the intent
	    // is sent instead.
	    if(ApplicationConfig.INDEX_SUPERMARKETS!=null && ApplicationConfig.INDEX_SUPERMARKETS.dealer_id!=0) {
		dataMap.put("dealer_id",String.valueOf(ApplicationConfig.INDEX_SUPERMARKETS.dealer_id));
	    } else {
		dataMap.put("dealer_id",String.valueOf(dealer_id));
	    }
	    if(tag.equals("confirmOrder")) {
		dataMap.put("source", "2");
	    } else {
		dataMap.put("source", "1");
	    }
	    // Set before sending so the reply is handled as the nearby-shop result.
	    type = 3;
	    BusinessServices.getWebData(this, dataMap, ApplicationConfig.NEARBYDEALER_PATH);
	}
    }

    @Override
    public void isPopMessage(String msg) {
	
    }
    
    /**
     * 封装收货人信息
     * @param memberBrowse
     */
    private void setInfo(MemberBrowse memberBrowse) {
	consignee.consignee_name=memberBrowse.consignee;
	consignee.consignee_phone=memberBrowse.contact_phone;
	consignee.consignee_address=memberBrowse.addresss;
	consignee.browse_id=String.valueOf(memberBrowse.id);
	consignee.street=memberBrowse.address;
	consignee.province=memberBrowse.province;
	consignee.city=memberBrowse.city;
	consignee.district=memberBrowse.district;
	consignee.lng=memberBrowse.lng;
	consignee.wng=memberBrowse.wng;
	consignee_name.setText(memberBrowse.consignee);
	consignee_tel.setText(memberBrowse.contact_phone);
	detail_address_tv.setText(memberBrowse.addresss);
	// The one-line address view shows only the row's address, while the city, district and street
	// text views are left as they were.
	conginee_address_tv.setText(memberBrowse.address);
	ApplicationContext.sessionMap.put("browse_id",memberBrowse.address_id);
    }
    
    @OnClick(R.id.left_button)
    public void returnView(View view) {
	finish();
    }
    
    // 确认基本的信息
    @OnClick(R.id.confirm_button)
    public void confirm(View view) {
	// The three inputs are checked in order, and the first empty one stops with a tip and sends
	// nothing. Each value is trimmed and then loses its inner spaces, so " 138 0000 " is sent as
	// "1380000".
	dataMap = new HashMap<String, String>();
	String consignee_name2 = consignee_name.getText().toString();
	if(consignee_name2 != null && !"".equals(consignee_name2.trim())) {
	    dataMap.put("consignee", consignee_name2.trim().replace(" ", ""));	
	} else {
	    showTips("请输入收货人姓名");
	    return;
	}
	String phone = consignee_tel.getText().toString();
	if(phone != null && !"".equals(phone.trim())) {
	    dataMap.put("contact_phone", phone.trim().replace(" ", ""));	
	} else {
	    showTips("请输入收货人手机号");
	    return;
	}
	String consignee_address = detail_address_tv.getText().toString();
	if(consignee_address != null && !"".equals(consignee_address.trim())) {
	    dataMap.put("address", consignee_address.trim().replace(" ", ""));	
	} else {
	    showTips("请输入收货人详细地址");
	    return;
	}
	dataMap.put("browse_id",String.valueOf(consignee.browse_id));
	dataMap.put("member_id",String.valueOf(currentUser.id));
	dataMap.put("dealer_id",dealer_id);
	// Set before the save so its reply is handled as type 2.
	type=2;
	BusinessServices.getWebData(this, dataMap, ApplicationConfig.SAVECONSIGNEEINFO_PATH);
    }
    
    // 选中常用收货地址
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// The null check skips rows for which the adapter returns no item.
	if(mblAdapter != null && mblAdapter.getItem(position) != null) {
	    setInfo(mblAdapter.getItem(position));
	    // Moves the cursor to the end of the name just filled in.
	    consignee_name.setSelection(consignee_name.getText().length());
	}
    }
    
    @OnClick(R.id.create_button)
    public void openCreateAddress(View view) {
	// mapType is read from the session map as an Integer and passed on with the tag. When it is
	// missing, mapType 1 is used and no tag is passed.
	if(ApplicationContext.sessionMap != null && ApplicationContext.sessionMap.get("mapType") != null) {
	    int mapType = (Integer)ApplicationContext.sessionMap.get("mapType");
	    if(mapType == 1) {
		startActivity(new Intent(this, AddressBaiduChangeActivity.class).putExtra("mapType", mapType)
				.putExtra("address", address).putExtra("location", location)
				.putExtra("tag", tag));
	    } else {
		startActivity(new Intent(this, AddressBaiduChangeActivity.class).putExtra("mapType", mapType)
				.putExtra("address", address).putExtra("location", location)
				.putExtra("tag", tag));
	    }
	} else {
	    startActivity(new Intent(this, AddressBaiduChangeActivity.class).putExtra("mapType", 1)
			.putExtra("address", address).putExtra("location", location));
	}
    }
    
}
