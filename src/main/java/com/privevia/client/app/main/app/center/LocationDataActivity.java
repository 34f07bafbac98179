/*
 * Shows a screen pinned to the top of the window with the member's saved addresses, a
 * current-location line and an add-address entry. onCreate binds the views, sizes the window,
 * starts the Baidu location client and requests the saved-address list. Server replies arrive in
 * disposeData, which parses them according to the `type` field set just before each request.
 * Picking an address either hands it back through setResult or, for source "2" with addressType
 * "1", asks the server for a nearby dealer. Results reach other screens through
 * ApplicationContext.sessionMap and the ApplicationConfig flags.
 */
package com.privevia.client.app.main.app.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.MemberBrowseListTopAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.yijianxiadan.location.YiJianNewSLActivity;

import java.util.HashMap;
import java.util.List;

public class LocationDataActivity extends BaseActivity implements BDLocationListener,AdapterView.OnItemClickListener{
	/**
	 * Holds the parameters of the saved-address request and is cleared before it is filled.
	 * getNearbyDealerNew declares a local map with the same name.
	 */
	private HashMap<String, String> dataMap = new HashMap<String,String>();

	public MemberBrowseListTopAdapter mblAdapter;

	@Bind(R.id.top_text) TextView top_text;
	@Bind(R.id.no_address_layout) LinearLayout no_address_layout;

	@Bind(R.id.memberBrowse_listview) ListView memberBrowse_listview;
	@Bind(R.id.add_address_textview) TextView add_address_textview;
	@Bind(R.id.current_address_textview) TextView current_address_textview;
	
	private List<MemberBrowse> mbList;
	private MemberBrowse browse;
	private BDLocation location;
	/**
	 * Only the first location callback is handled; every later callback is ignored, whether the
	 * first one succeeded or failed.
	 */
	private boolean isFirstLoc = true;
	
	/**
	 * Tells disposeData how to parse the next reply: 1 means the saved-address list, and 3 means a
	 * dealer lookup (2 is parsed the same way as 3). It must be set before each getWebData call,
	 * because it is read when the reply arrives.
	 */
	private int type = 1;
	private LocationClient mLocalClient;
	private LocationClientOption lco;

	private String tag = "";
	
	/**
	 * These defaults apply when the intent carries no extra. With source "2" and addressType "1",
	 * item clicks start a dealer lookup instead of returning the address.
	 */
	private String source = "2";
	private String addressFlag;
	private String addressType = "2";
	/**
	 * Filled from the "old_dealer_id" extra. It takes priority over currentDealer when the dealer
	 * request is built.
	 */
	private String dealer_id_from_cm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bind must run after setContentView so the ids can be found, and initComponent must run
		// after bind because it uses memberBrowse_listview.
		setContentView(R.layout.choose_address_dialog_view);
		ButterKnife.bind(this);
		initComponent();
		initData();
	}
	private void initData() {
		// Each extra replaces the field only when present, so a missing extra keeps the default
		// above.
		if(getIntent().getStringExtra("source")!=null){
			source=getIntent().getStringExtra("source");
		}
		if(getIntent().getStringExtra("addressType")!=null){
			addressType=getIntent().getStringExtra("addressType");
		}
		if(getIntent().getStringExtra("addressFlag")!=null){
			addressFlag=getIntent().getStringExtra("addressFlag");
		}
		if(getIntent().getStringExtra("old_dealer_id")!=null){
			dealer_id_from_cm=getIntent().getStringExtra("old_dealer_id");
		}
		
		// With no logged-in user no request is sent, and the list stays as the layout defines it.
		if(currentUser!=null){
			dataMap.clear();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("row", "5");
			dataMap.put("adv_type", "1");
			// Setting type to 1 makes disposeData parse the reply as the saved-address list.
			type = 1;
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERBROWSE_PATH);
		}
	}

	private void initComponent() {
		
		WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Width and height are set on the window's attribute object to the display size, and the
        // window is anchored top-centre.
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = d.getHeight(); 
        p.width = d.getWidth();
        this.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);//设置顶部居中
        
        gpsLocation();
        mblAdapter = new MemberBrowseListTopAdapter(this);
        memberBrowse_listview.setAdapter(mblAdapter);
        memberBrowse_listview.setOnItemClickListener(this);
	}

	public void gpsLocation() {
		// The listener is registered before start so the first fix reaches onReceiveLocation.
		// Requesting the address is what lets getAddrStr return text.
		mLocalClient = new LocationClient(this);
		mLocalClient.registerLocationListener(this);
		lco = new LocationClientOption();
		lco.setOpenGps(true);
		lco.setCoorType("bd09ll");
		lco.setIsNeedAddress(true);
		mLocalClient.setLocOption(lco);
		mLocalClient.start();
	}
	

	/**
	 * 点击添加地址区域以外时关闭页面
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A touch closes the screen when its x lies outside the horizontal span of
		// add_address_textview or its y lies below that view's bottom. For example, with left 0,
		// right 1080 and bottom 300, a touch at y 500 finishes the activity, while one at (500,
		// 200) does not. The event is still passed to super afterwards.
		float x = ev.getX();
		float y = ev.getY();
		float left = add_address_textview.getLeft();
		float bottom = add_address_textview.getBottom();
		float right = add_address_textview.getRight();
		if(x<left||x>right||y>bottom){
			finish();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if(isFirstLoc){
			this.location=location;
			isFirstLoc = false;
			// A null location or a latitude or longitude of Double.MIN_VALUE counts as a failure.
			// The client is stopped only on success.
			if (location != null && location.getLatitude() != Double.MIN_VALUE&& location.getLongitude() != Double.MIN_VALUE) {
				current_address_textview.setText(location.getAddrStr());
				mLocalClient.stop();
			}else{
				Toast.makeText(LocationDataActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
				current_address_textview.setText("定位失败");
			}
		}
	}
	
	@OnClick(R.id.top_text) public void exitCurrentActivity(View v){
		finish();
	}

	@Override
	protected void onDestroy() {
		// After a successful fix the client is already stopped, so the second block is skipped
		// then.
		if (lco != null && lco.isOpenGps()) {
			lco.setOpenGps(false);
			lco = null;
		}
		if (mLocalClient != null && mLocalClient.isStarted()) {
			mLocalClient.unRegisterLocationListener(this);
			mLocalClient.stop();
			mLocalClient = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		// type was set by the request that produced this reply.
		if (type == 1) {
			MemberBrowseResult bRresult = JSONUtil.formatMemberBrowseResult(result);
			if (bRresult != null) {
				// Result type 1 with a non-empty list fills the list; an empty list leaves the
				// views unchanged.
				if (bRresult.type == 1) {
					if(bRresult.data!=null&&bRresult.data.size()>0){
						setBrowseInfo(bRresult.data);
					}
				} else {
					ApplicationContext.printlnInfo("没有常用收货地址");
				}
			} else {
				// An unparsable reply shows a tip and logs the raw text through ErroUtils.
				showTips("暂无数据返回", true);
				ErroUtils.writeErrMessage(new ErroMessage(LocationDataActivity.this, result));
			}
		}else if (this.type == 2) {
			SupermarketResults smaResult = JSONUtil.formatSupermarketsResultList(result);
			if (smaResult!=null) {
				// When is_jump is "2", the address id and the first dealer's id are stored in the
				// session and the screen closes. Otherwise the dealer list is stored and
				// YiJianNewSLActivity opens with browse_id passed as a string.
				if(smaResult.is_jump.equals("2")){ //进入提交订单页面
					if(tag.equals("confirmOrder")){
						ApplicationConfig.IS_CHANGE_ADDRESS = true;
					}
					ApplicationContext.sessionMap.put("browse_id",smaResult.address_id);
					if(smaResult.data!=null&&smaResult.data.size()>0){
						ApplicationContext.sessionMap.put("dealer_id",smaResult.data.get(0).dealer_id);
					}
					finish();
				}else{//进入一键下单页面
					ApplicationContext.sessionMap.put("supermarketsList",smaResult.data);
					startActivity(new Intent(this, YiJianNewSLActivity.class).putExtra("browse_id", String.valueOf(smaResult.address_id)));
					finish();
				}
				
			}else{
				showTips("暂无数据返回");
				ErroUtils.writeErrMessage(new ErroMessage(LocationDataActivity.this, result));
			}
			
		}else if(this.type == 3) {
			
			SupermarketResults smaResult = JSONUtil.formatSupermarketsResultList(result);
			if (smaResult!=null) {
				if(smaResult.is_jump.equals("2")){ //进入提交订单页面
					if(tag.equals("confirmOrder")){
						ApplicationConfig.IS_CHANGE_ADDRESS = true;
					}
					ApplicationContext.sessionMap.put("browse_id",smaResult.address_id);
					if(smaResult.data!=null&&smaResult.data.size()>0){
						ApplicationContext.sessionMap.put("dealer_id",smaResult.data.get(0).dealer_id);
					}
					finish();
				}else{//进入一键下单页面
					ApplicationContext.sessionMap.put("supermarketsList",smaResult.data);
					startActivity(new Intent(this, YiJianNewSLActivity.class).putExtra("browse_id", String.valueOf(smaResult.address_id)));
					finish();
				}
				
			}else{
				showTips("暂无数据返回");
				ErroUtils.writeErrMessage(new ErroMessage(LocationDataActivity.this, result));
			}
		}
	}

	/**
	 * 设置物流地址信息
	 * @param dataList
	 */
	private void setBrowseInfo(List<MemberBrowse> dataList) {
		// The list and the empty-address layout are shown alternately; only one is visible at a
		// time.
		if(dataList!=null&&dataList.size()>0){
			mbList=dataList;
			mblAdapter.setMemberBrowseList(mbList);
			mblAdapter.notifyDataSetChanged();
			no_address_layout.setVisibility(View.GONE);
			memberBrowse_listview.setVisibility(View.VISIBLE);
		}else{
			no_address_layout.setVisibility(View.VISIBLE);
			memberBrowse_listview.setVisibility(View.GONE);
		}
	}
	
	@OnClick(R.id.current_address_textview)
	public void useCurrentAddress(View v){//使用当前地址
		// "toType" is stored in the session before ChooseAddressMapActivity opens.
		ApplicationContext.sessionMap.put("toType", 1);
		startActivity(new Intent(this, ChooseAddressMapActivity.class).putExtra("source", source).putExtra("addressType", addressType));
		finish();
	}
	
	/**
	 * 新建地址
	 */
	@OnClick(R.id.add_address_textview) public void createAddress(View v){
		// Offline, only a toast is shown; the screen finishes in both cases.
		if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
			ApplicationContext.sessionMap.put("toType", 1);
			startActivity(new Intent(LocationDataActivity.this, ChooseAddressMapActivity.class).putExtra("source", source).putExtra("addressFlag", addressFlag).putExtra("addressType", addressType));
		} else {
			Toast.makeText(getApplicationContext(), R.string.net_error_prompt,Toast.LENGTH_LONG).show();
		}
		finish();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		// postion indexes mbList, which is the same list handed to the adapter, so rows and
		// entries line up.
		if (mbList!=null&&mbList.size()>0) {
			browse = mbList.get(postion);
			// For source "2" with addressType "1", the chosen address is saved as createLocation
			// and a dealer lookup is sent; any other combination returns the address to the
			// caller.
			if("2".equals(source)&&"1".equals(addressType)){
				ApplicationContext.sessionMap.put("isQrdd", "yes");//是否确认订单跳转
				if(browse!=null){
					MyLocation createLocation = new MyLocation();
					createLocation.province = browse.province;
					createLocation.city=browse.city;
					createLocation.district=browse.district;
					createLocation.address=browse.address;
					createLocation.addresss = browse.addresss;
					
					// The coordinates are stored as strings through String.valueOf.
					createLocation.lng=String.valueOf(browse.lng);
					createLocation.wng = String.valueOf(browse.wng);
					setLocation(this, createLocation);
					ApplicationContext.sessionMap.put("createLocation", createLocation);
				}
				getNearbyDealerNew(browse);
			}else{
				// Both flags are raised, and the caller receives the chosen address under "browse"
				// with result code 2.
				ApplicationConfig.IS_CHANGE_ADDRESS = true;
				ApplicationConfig.IS_CHANGE_SHOP = true;
				Intent intent = new Intent();
				intent.putExtra("browse", browse);
				setResult(2, intent);
				finish();
			}
		}
	}
	
	/**
	 * 获取附近经销商信息_new
	 * @param browse
	 */
	private void getNearbyDealerNew(MemberBrowse browse) {
		// A fresh map is used here, so the address-list parameters in the field are left
		// untouched.
		HashMap<String, String> dataMap = new HashMap<String,String>();
		if(currentUser!=null&&!StringUtils.isEmpty(currentUser.id)){
			dataMap.put("member_id", currentUser.id);
		}
		if (browse!=null) {
			dataMap.put("lng", browse.lng);
			dataMap.put("wng", browse.wng);
			dataMap.put("province", browse.province);
			dataMap.put("city", browse.city);
			dataMap.put("district", browse.district);
			dataMap.put("address", browse.address);
			dataMap.put("address_title", browse.addresss);
		}
		// The dealer id comes from the intent's old_dealer_id if it is non-empty, otherwise from a
		// non-zero currentDealer.dealer_id; if neither applies, none is sent.
		if (dealer_id_from_cm!=null&&!"".equals(dealer_id_from_cm)) {
			dataMap.put("dealer_id", String.valueOf(dealer_id_from_cm));
		}else if(currentDealer!=null&&currentDealer.dealer_id!=0){
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		}
		if (!StringUtils.isEmpty(String.valueOf(browse.id))) {
			dataMap.put("browse_id", String.valueOf(browse.id));
		}
		// seach_address is sent only when non-empty.
		if (!StringUtils.isEmpty(seach_address)) {
			dataMap.put("seach_address", seach_address);
		}
		setBrowse(String.valueOf(browse.id));
		dataMap.put("adv_type", "1");
		// type 3 makes the reply go through the dealer-result branch of disposeData.
		type = 3;
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.NEARBYDEALERNEW_PATH);
	}
}
