/*
 * Shows the screen for choosing a delivery address from the device's current location or from the
 * member's recent addresses. onCreate inflates and binds the views, sets up the city picker and
 * push alias, then calls getInintData. That call sends the history request answered in disposeData
 * and restarts a Baidu LocationClient whose listener accepts one fix. Tapping the location row or
 * a history row writes values into the shared ApplicationContext.sessionMap and opens
 * SupermarketListActivity. The chosen city is kept in the static ApplicationConfig.INDEX_CITY.
 */
package com.privevia.client.app.main.local.orientation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.MemberBrowseListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.other.customview.CityListDialog;
import com.privevia.client.app.main.push.ExampleUtil;
import com.privevia.client.app.main.push.MyReceiver;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * 确认收货地址
 */
public class ConfirmConsigneeAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener,CityListDialog.CityIndexListener{
	@Bind(R.id.bottomLayout)
	BottomAdvLayout bottomLayout;
	@Bind(R.id.cityLIin)
	LinearLayout cityLIin;
	@Bind(R.id.downImage)
	ImageView downImage;
	@Bind(R.id.cityTv)
	TextView cityTv;
	@Bind(R.id.right_button)
	ImageButton right_button;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.advertPager)
	AdvertParentLayout advertPager;
	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;
	@Bind(R.id.searchLin)
	LinearLayout searchLin;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.memberBrowse_listview)
	ListView memberBrowse_listview;
	@Bind(R.id.location_tv)
	TextView location_tv;
	@Bind(R.id.location_layout)
	LinearLayout location_layout;
	@Bind(R.id.address_label)
	TextView address_label;
	
	/**
	 * Replaced by a new instance on every initData call, so list items always come from the latest
	 * request.
	 */
	public MemberBrowseListAdapter mblAdapter;
	private HashMap<String,String> dataMap;
	
	private BDLocation mLocation;//记录地址信息
	/**
	 * Gates the location listener: only the first fix after this is set to true is stored, and
	 * later periodic fixes are ignored.
	 */
	private boolean isFirstLoc = true;// 是否首次定位
	private LocationClient mLocalClient;//地址服务
	private AdvImage startAdv;//启动页面图片
	/**
	 * The same listener instance is registered on every LocationClient that getInintData creates.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private String currentLocation;//当前位置
	private CityListDialog cityListDialog;
    /*----推送-----*/
    private final static int MSG_SET_ALIAS = 1001;
    /**
     * Starts true. The listener sets it to false when a fix has a blank address, which makes
     * locationAgin restart location instead of opening the store list.
     */
    private boolean isHaveData=true;//是否拿到当前地址
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_consignee_address_view);
		ButterKnife.bind(this);
		bottomLayout.setShowType(10000);
		isFirstComein(ApplicationContext.FIRST_COMFIRM_ADR, R.drawable.comfirm_adr, first_bgImv);
		getUsers(this);
		cityListDialog=new CityListDialog(this, R.style.CityDialogThem);
		
		// The drop-down arrow appears only with two or more cities. cityClick still opens the
		// dialog when there is exactly one city, just without the arrow.
		if(ApplicationConfig.PRIVEVIA_CITYS!=null && ApplicationConfig.PRIVEVIA_CITYS.size()>1){
			downImage.setVisibility(View.VISIBLE);
		}else{
			downImage.setVisibility(View.GONE);
		}
		
		
		if(ApplicationConfig.INDEX_CITY!=null){
			cityTv.setText(ApplicationConfig.INDEX_CITY.name);
		}
		// Registers this activity so a city picked in the dialog reaches onCityIndex.
		cityListDialog.setListener(this);
		
		//注册推送服务
		if(currentUser.id!=null){
			// Registers the push alias asynchronously through mHandler; retries also go through
			// mHandler.
			setAlias(currentUser.id);
		}
		// Builds the adapter, sends the history request and starts location.
		getInintData();
	}
	
	
	
	@OnClick(R.id.cityLIin)
	public void cityClick(View v){
	// The dialog is filled from the same static city list on every open, so it shows changes made
	// to that list elsewhere.
	if(ApplicationConfig.PRIVEVIA_CITYS!=null && ApplicationConfig.PRIVEVIA_CITYS.size()>0){
		cityListDialog.setTopView(getWindow(), searchLin);
		cityListDialog.setDatta(ApplicationConfig.PRIVEVIA_CITYS);
		cityListDialog.showCity();
		}
	}
	
	
	/**
	 * 首次进入隐藏处理
	 * @param v
	 */
	@OnClick(R.id.first_bgImv)
	public void firstClick(View v){
		// Hiding the overlay, recycling its bitmap and reloading the data means a second initData
		// request and a new LocationClient after the one from onCreate.
		first_bgImv.setVisibility(View.GONE);
		if(firstBitmap!=null){
			firstBitmap.recycle();
		}
		getInintData();
	}
	@Override
	protected void getActivtyInfo() {
		super.getActivtyInfo();
		// Reloads through getInintData whenever the base class calls this hook.
		getInintData();
	}
	private void initData(){
		// A new map is built on each call, so parameters from an earlier request never carry over.
		dataMap=new HashMap<String, String>();
		getUsers(this);
		advertPager.setImageLoader(bitmapUtils);
		top_title_content.setText("确认收货地址");
		mblAdapter=new MemberBrowseListAdapter(this);
		memberBrowse_listview.setAdapter(mblAdapter);
		memberBrowse_listview.setOnItemClickListener(this);
		// Without a current user, no request is sent and the list stays empty.
		if(currentUser!=null){
			dataMap.clear();
		    dataMap.put("member_id", currentUser.id);
		    // Asks for at most 5 history rows together with adverts of type 1.
		    dataMap.put("row", "5");
		    dataMap.put("adv_type", "1");//顶部广告
		    BusinessServices.getWebData(this,dataMap, ApplicationConfig.MEMBERBROWSE_PATH);
		}
        
	  }
	
	@Override
	public void disposeData(Object result) {
		super.disposeData(result);
		// The web result is turned into a string and parsed. A null parse result shows a tip and
		// writes an error record; a type other than 1 only hides the label.
		String resultStr=result.toString();
		ApplicationContext.printlnInfo("历史位置返回信息："+resultStr);
		MemberBrowseResult mbrResult=JSONUtil.formatMemberBrowseResult(resultStr);
		if(mbrResult!=null){
			if(mbrResult.type==1){
				// With an empty list the label is hidden, and the list and adverts keep whatever
				// they showed before.
				if(mbrResult.data!=null && mbrResult.data.size()>0){
					address_label.setVisibility(View.VISIBLE);
					mblAdapter.setMemberBrowseList(mbrResult.data);
					mblAdapter.notifyDataSetChanged();
				    // Top adverts and the start advert are updated only when history rows exist,
				    // so an empty history leaves the advert pager unchanged.
				    advertPager.setData(mbrResult.top_ad);
				    advertPager.startCircle();
				    if(mbrResult.start_ad!=null){
				    	startAdv=mbrResult.start_ad;
				    	if(!StringUtils.isEmpty(startAdv.img)){
				    		ImageView imv=new ImageView(this);
				    		imv.setTag(startAdv.img);
					    	bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				    		// The start image is loaded into a new ImageView that is never
				    		// attached, so nothing appears on screen. The show, url and img values
				    		// are stored as three key/value pairs.
				    		bitmapUtils.display(new ImageView(this), startAdv.img);
				    		ApplicationContext.saveInfo2SP(this, new String[]{"show","url","img"}, new String[]{startAdv.show,startAdv.url,startAdv.img}, 0);
				    	}
				    }
				}else{
					address_label.setVisibility(View.INVISIBLE);
				}
			}else{
				ApplicationContext.printlnInfo("没有常用收货地址");
				address_label.setVisibility(View.INVISIBLE);
			}
		}else{
			showTips("暂无数据返回", true);
			ErroUtils.writeErrMessage(new ErroMessage(this, resultStr));
		}
	 
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the base class tears the activity down.
		mLocalClient.stop();
		if (advertPager != null) {
			advertPager.desyoryCircle();
		}
		super.onDestroy();
	}

	/**
	 * 定位请求返回
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Dismissed on every callback, including null ones. With the 1000 ms interval, this
			// runs about once a second.
			dismissProgressDialog();
			// Receive Location
			if (location != null) {
				if (isFirstLoc) {
					isFirstLoc = false;
					mLocation = location;
					ApplicationContext.sessionMap.put("userLocation", location);//存入location缓存
					currentLocation = location.getAddrStr();
					ApplicationContext.printlnInfo("省份：" + location.getProvince() + "|城市：" + location.getCity()+"_"+location.getCityCode() + "|区："
							+ location.getDistrict() + "|街道："
							+ location.getStreet() + "|地址："
							+ location.getAddrStr());
						// Trimming treats an address of only spaces as missing. For example, "  "
						// becomes "", so isHaveData turns false and the label asks the user to tap
						// to relocate.
						if(currentLocation!=null && !"".equals(currentLocation.trim())){
							isHaveData=true;
							location_tv.setText(currentLocation);
							ApplicationContext.sessionMap.put("currentLocation", currentLocation);//存入当前位置缓存
						}else{
							isHaveData=false;
							location_tv.setText("点击我重新定位");
						}
				}
			}
		}
	}

	/**
	 * 切换地址
	 * @param v
	 */
	@OnClick({ R.id.right_button, R.id.searchLayout})
	public void changeLocation(View v) {
		// Stores this activity in the shared session map before opening the change screen, so that
		// screen can look it up by this key.
		ApplicationContext.sessionMap.put("ConfirmConsigneeAddressActivity", this);
		startActivity(new Intent(this, ChangeLocationActivity.class));
	}

	/**
	 * 退出程序
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void exitApp(View view) {
		finish();
	}

	/**
	 * 重新定位
	 * @param view
	 */
	@OnClick(R.id.location_layout)
	public void locationAgin(View view) {
		// With a good address and a stored fix, this opens the store list. With a good address but
		// no fix, it only shows a network tip. With no address, it restarts location.
		if (isHaveData) {
			if (mLocation != null) {
				ApplicationContext.sessionMap.put("ConfirmConsigneeAddressActivity",this);
				// Uses the text currently shown in the label rather than currentLocation, so it
				// matches what the user sees.
				ApplicationContext.sessionMap.put("currentLocation", location_tv.getText().toString().trim());
				ApplicationContext.sessionMap.put("isGetWebData", true);
				setSeachAddress("");
				// Coordinates are passed as strings, and the address extra carries the street
				// value, the same as the street extra.
				startActivity(new Intent(this,SupermarketListActivity.class)
				.putExtra("longitude",String.valueOf(mLocation.getLongitude()))
				.putExtra("latitude",String.valueOf(mLocation.getLatitude()))
				.putExtra("province",mLocation.getProvince())
				.putExtra("city",mLocation.getCity()).putExtra("district",mLocation.getDistrict())
				.putExtra("street",mLocation.getStreet())
				.putExtra("address",mLocation.getStreet()));
			}else{
				showTips("请检查网络重新定位");
			}
		} else {
			createProgressDialog(this, true);
			// Re-opening the gate lets the next fix from the restarted client be accepted; the
			// progress dialog closes on the next callback.
			isFirstLoc = true;
			mLocalClient.start();
		}
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A history row opens the same list by browse_id instead of coordinates, and its stored
		// address becomes the session's current location.
		MemberBrowse mb=mblAdapter.getItem(position);
	    ApplicationContext.sessionMap.put("currentLocation", mb.address);
	    ApplicationContext.sessionMap.put("ConfirmConsigneeAddressActivity", this);
		ApplicationContext.sessionMap.put("isGetWebData", true);
		setSeachAddress("");
		startActivity(new Intent(this,SupermarketListActivity.class).putExtra("browse_id",String.valueOf(mb.id)));
	}
	
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	/**
	 * 监听返回键和home键
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean resultFlag = false;
		// Back and Home are always consumed. finish runs only on the first ACTION_DOWN, so key
		// repeats and the matching ACTION_UP do nothing.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if(event.getAction() == KeyEvent.ACTION_DOWN&& event.getRepeatCount()==0){
			     finish();
		    }
			resultFlag = true;
		} else {
			resultFlag = super.dispatchKeyEvent(event);
		}
		return resultFlag;
	}

	@Override
	protected void onResume() {
    	// isPush is a Boolean that may be null. It is cleared after starting TopAdvActivity, so
    	// one push opens the advert screen only once.
    	if(MyReceiver.isPush!=null && MyReceiver.isPush ){
    		Intent intent=new Intent(this,TopAdvActivity.class);
    		intent=MyReceiver.getPustDataBundle(intent);
			startActivity(intent);
			MyReceiver.isPush=false;
    	}
		// Restarts the advert rotation that onPause stopped.
		if (advertPager != null) {
			advertPager.startCircle();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (advertPager != null) {
			advertPager.stopCircle();
		}
	}
	private void getInintData() {
		
		initData();//初始化数据等
		// Stops the previous client before replacing it, so repeated calls do not leave several
		// clients delivering fixes. isFirstLoc is not reset here.
		if (mLocalClient != null) {
			mLocalClient.stop();
		}
		mLocalClient = new LocationClient(this);// 定位初始化
		mLocalClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型b09ll,gcj02
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		// A 1000 ms interval makes the client report periodically until it is stopped.
		option.setScanSpan(1000); // 定位请求间隔1000毫秒
		mLocalClient.setLocOption(option);
		mLocalClient.start();
		// On the first call the listener has not fired yet, so currentLocation is null and nothing
		// is stored. Later calls re-store the last known address.
		if (!(currentLocation == null || "".equals(currentLocation))) {
			ApplicationContext.sessionMap.put("currentLocation", currentLocation);
		}
	}
	
	@OnClick(R.id.call_service_line)
	public void serviceOnClick(View v){
		Log.d("result", "-------------");
		// The call prompt is shown only when verifySIM passes; otherwise the tap does nothing.
		if(ApplicationContext.verifySIM(this)){
			showTips(R.string.confirm_call_lable,false,ApplicationContext.SERVICE_PHONR,R.string.cancel_lable,R.string.confirm_lable);
		}
	}
	
    private void setAlias(String alias) {
    	// Invalid aliases are dropped silently, and the alias is never sent.
    	if (ExampleUtil.isValidTagAndAlias(alias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    	}
    }
	
	/**
	 * Code 0 is logged as success. Code 6002 is retried through mHandler after 1000 * 60 = 60000
	 * ms, but only when the device is connected. Any other code is logged as an error and not
	 * retried.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs ;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i("result", logs);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i("result", logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias),1000 * 60);
				} else {
					Log.i("result", "No network");
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e("result", logs);
			}
		}
	};
	
	/**
	 * Both the first attempt and the delayed retries arrive here, so
	 * JPushInterface.setAliasAndTags is always called from this handler with tags set to null.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d("result", "Set alias in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
				break;
			default:
				Log.i("result", "Unhandled msg - " + msg.what);
			}
		}
	};



	@Override
	public void onCityIndex(CityList city) {
		// Kept in the static config, so the next onCreate shows this city in cityTv.
		ApplicationConfig.INDEX_CITY=city;
		cityTv.setText(city.name);
	}
}
