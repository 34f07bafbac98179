/*
 * Hosts the app's tabbed home screen. On first launch it hands off to a guide screen; otherwise it
 * loads the saved user, selected supermarket and location from the "config" preferences and builds
 * five tabs. Tab choice runs through the static fields ApplicationConfig.MAINTABLE_INDEX and
 * LOGIN_SOUCE: onClick sets them before sending a logged-out user to LoginActivity, and onResume
 * reads them back to pick the tab or the follow-up screen. getWebDataActivity builds signed server
 * requests and httpRequestPostActivity posts them; its callback branches on the shared type field
 * to update the cart badge in work_tip.
 */
package com.privevia.client.app.main.center;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.leadingpage.MyGuideViewActivity;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.TerminalVersion;
import com.privevia.client.app.main.yijianxiadan.UsersIsLoginActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import java.util.HashMap;

/**
 * <li>app主界面</li>
 */
public class MainActivity extends TabActivity implements View.OnClickListener {
	
	@Bind(R.id.indexRadio) RadioButton indexRadio;
	@Bind(R.id.console_line_bottom) FrameLayout mainLayout;
	@Bind(R.id.shoppingCart) RadioButton shoppingCart;
	@Bind(R.id.work_tip) public TextView work_tip;
	@Bind(R.id.serchRadio) RadioButton serchRadio;
	@Bind(R.id.personalCenter) RadioButton personalCenter;
	@Bind(R.id.classRadio) RadioButton classRadio;
	/**
	 * Static, so it is shared by every MainActivity instance and stays set after one is destroyed.
	 * Tab positions follow the order of addTab in initComponent.
	 */
	public static TabHost tabHost;
	private int type = 0;//1：检查版本更新；2：获取购物车数量；
	/**
	 * Only assigned by checkAppVersion; getCartNum builds its own local map.
	 */
	private HashMap<String,String> dataMap;
	public MyLocation myLocation;
	public BDLocation mLocation;
	private int mapType = 1;
	protected Users currentUser;
	protected Supermarkets currentDealer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		SharedPreferences firstLoad = getSharedPreferences("users", Activity.MODE_PRIVATE);
		boolean firstFlag = firstLoad.getBoolean("firstLoad",false);
		// A missing "firstLoad" flag counts as false. The guide branch finishes without calling
		// initComponent, so tabs and click listeners are set up only when the flag is true.
		if(!firstFlag){
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, MyGuideViewActivity.class);
			startActivity(intent);
			finish();			
		}else{
			getUsers(this);
			getDealer(this);
			getLocation(this);
			initData();
			initComponent();
		}
		// 首次启动时tabHost尚未初始化
		if (tabHost != null) {
			// Keeps the bottom radio buttons in step with MAINTABLE_INDEX whenever the tab
			// changes. Any value other than 0 to 3 leaves the buttons as they are.
			tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
				@Override
				public void onTabChanged(String arg0) {
					switch (ApplicationConfig.MAINTABLE_INDEX) {
					case 0:
						indexRadio.setChecked(true);
						break;
					case 1:
						classRadio.setChecked(true);
						break;
					case 2:
						serchRadio.setChecked(true);
						break;
					case 3:
						personalCenter.setChecked(true);
						break;
					default:
						break;
					}
				}
			});
		}
	}
	
	/**
	 * Registers this activity under "mainActivity". initComponent also registers it under
	 * "MainActivity", and onDestroy removes both keys.
	 */
	private void initData() {
		ApplicationContext.sessionMap.put("mainActivity", this);
	}

	private void initComponent() {
		ApplicationContext.sessionMap.put("MainActivity", this);
		tabHost = getTabHost();
		// Tabs are added in the order indexRadio 0, classRadio 1, serchRadio 2, personalCenter 3,
		// shoppingCart 4. onResume and dispatchKeyEvent select tabs by these positions through
		// setCurrentTab, so reordering these calls changes which screen each MAINTABLE_INDEX value
		// opens.
		tabHost.addTab(tabHost.newTabSpec("indexRadio").setIndicator(
				"indexRadio").setContent(
				new Intent(this, SupermarketPageActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("classRadio").setIndicator(
				"classRadio").setContent(
				new Intent(this, DealerClassListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("serchRadio").setIndicator(
				"serchRadio").setContent(
				new Intent(this,YiJianXiaDanActivity.class).putExtra("isMain", true)));
		tabHost.addTab(tabHost.newTabSpec("personalCenter").setIndicator(
				"personalCenter").setContent(
				new Intent(this, PersonalCenterActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("shoppingCart").setIndicator(
				"shoppingCart").setContent(
				new Intent(this, NewShoppingCartActivity.class)));
		// 初始化Component的监听事件
		indexRadio.setOnClickListener(this);
		classRadio.setOnClickListener(this);
		serchRadio.setOnClickListener(this);
		personalCenter.setOnClickListener(this);
		shoppingCart.setOnClickListener(this);
		// Opens the home tab first; onResume then switches to the position stored in
		// MAINTABLE_INDEX.
		tabHost.setCurrentTabByTag("indexRadio");
		// Reassigns the same view that ButterKnife.bind already put in this field.
		work_tip=(TextView) findViewById(R.id.work_tip);
		indexRadio.setChecked(true);
	}


	/**
	 * Home and categories switch tabs directly. Cart, personal center and search first reload the
	 * user from preferences. When no id is stored, they record a LOGIN_SOUCE code and open
	 * LoginActivity, so onResume can continue the intended action after login.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.classRadio:
			ApplicationConfig.MAINTABLE_INDEX=1;
			tabHost.setCurrentTabByTag("classRadio");
			break;
		// The cart opens NewShoppingCartActivity as a separate screen rather than switching to the
		// cart tab.
		case R.id.shoppingCart:
			getUsers(this);
			if(currentUser==null || StringUtils.isEmpty(currentUser.id)){
				ApplicationConfig.LOGIN_SOUCE=2136;
				startActivity(new Intent(MainActivity.this,LoginActivity.class));
				return;
			}
			Intent intent = new Intent(MainActivity.this,
					NewShoppingCartActivity.class);
			startActivity(intent);
			break;
		case R.id.personalCenter:
			getUsers(this);
			if(currentUser==null || StringUtils.isEmpty(currentUser.id)){
				ApplicationConfig.LOGIN_SOUCE=2135;
				startActivity(new Intent(MainActivity.this,LoginActivity.class));
				return;
			}
			ApplicationConfig.MAINTABLE_INDEX=3;
			tabHost.setCurrentTabByTag("personalCenter");
			break;
		case R.id.indexRadio:
			ApplicationConfig.MAINTABLE_INDEX=0;
			tabHost.setCurrentTabByTag("indexRadio");
			break;
		// Search also opens a separate screen, UsersIsLoginActivity, not the serchRadio tab. After
		// a login started with code 2141, onResume opens YiJianXiaDanActivity instead.
		case R.id.serchRadio:
			getUsers(this);
			if(currentUser==null || StringUtils.isEmpty(currentUser.id)){
				ApplicationConfig.LOGIN_SOUCE=2141;
				startActivity(new Intent(MainActivity.this,LoginActivity.class));
				return;
			}
			startActivity(new Intent(MainActivity.this,UsersIsLoginActivity.class));
			break;
		default:
			break;
		}
	}
	
	/**获取用户信息
	 * @param activity
	 */
	public void getUsers(Activity activity){
		// Rebuilds currentUser from the "config" preferences on every call. id defaults to null,
		// the other fields default to empty strings, and the phone number comes from the key
		// "login".
		SharedPreferences mySharedPreferences= getSharedPreferences("config", Activity.MODE_PRIVATE); 
		currentUser = new Users();
		currentUser.type = mySharedPreferences.getString("type", "");
		currentUser.openid = mySharedPreferences.getString("openid", "");
		currentUser.phonenumber = mySharedPreferences.getString("login", "");
		currentUser.id = mySharedPreferences.getString("id", null);
		currentUser.password = mySharedPreferences.getString("password", "");
	}
	
	/**设置用户信息
	 * @param activity
	 * @param currentUsers
	 */
	public void setUsers(Activity activity, Users currentUsers){
		// Writes the user under five keys and stores the password as an empty string. A null user
		// writes nothing.
		if(currentUsers!=null){
			ApplicationContext.saveInfo2SP(MainActivity.this, new String[] { "type","phonenumber","password", "id","openid"},
					new String[] {
					String.valueOf(currentUsers.type),
					StringUtils.disposeEmpty(currentUsers.phonenumber),
					"", 
					StringUtils.disposeEmpty(currentUsers.id),
					StringUtils.disposeEmpty(currentUsers.openid),},
					Activity.MODE_PRIVATE);		
		}
	}
	
	/**获取选中超市信息
	 * @param activity
	 */
	public void getDealer(Activity activity){
		SharedPreferences mySharedPreferences= getSharedPreferences("config", Activity.MODE_PRIVATE); 
		currentDealer = new Supermarkets();
		// Stored values are strings passed to Integer.parseInt, so a saved non-numeric value
		// throws NumberFormatException. With nothing saved, dealer_id is 3, and distance and
		// activity_status are 0.
		currentDealer.dealer_id = Integer.parseInt(mySharedPreferences.getString("dealer_id", "3"));
		currentDealer.dealer_name = mySharedPreferences.getString("dealer_name", "");
		currentDealer.logo = mySharedPreferences.getString("logo", "");
		currentDealer.distance = Integer.parseInt(mySharedPreferences.getString("distance", "0"));
		currentDealer.activity_status = Integer.parseInt(mySharedPreferences.getString("activity_status", "0"));
		currentDealer.activity_img = mySharedPreferences.getString("activity_img", "");
	}
	/**获取自己位置信息
	 * @param activity
	 */
	public void getLocation(Activity activity){
		SharedPreferences mySharedPreferences= getSharedPreferences("config", Activity.MODE_PRIVATE); 
		myLocation = new MyLocation();
		myLocation.lng = mySharedPreferences.getString("lng", "");
		myLocation.wng = mySharedPreferences.getString("wng", "");
		myLocation.address = mySharedPreferences.getString("address", "");
		myLocation.district = mySharedPreferences.getString("district", "");
		myLocation.city = mySharedPreferences.getString("city", "");
		myLocation.province = mySharedPreferences.getString("province", "");
		// myLocation becomes null only when all six stored fields are empty, so readers of this
		// field must check for null.
		if (StringUtils.isEmpty(myLocation.lng) 
				&& StringUtils.isEmpty(myLocation.wng)
				&& StringUtils.isEmpty(myLocation.address)
				&& StringUtils.isEmpty(myLocation.district)
				&& StringUtils.isEmpty(myLocation.city)
				&& StringUtils.isEmpty(myLocation.province)) {
			myLocation = null;
		}
	}
	
	/**设置位置信息
	 * @param activity
	 * @param myLocation
	 */
	public void setLocation(Activity activity, MyLocation myLocation){
		// Nothing is written for a null location. These keys are the ones getLocation reads back.
		if(myLocation!=null){
			ApplicationContext.saveInfo2SP(MainActivity.this, new String[] { "lng", "wng", "province","city",
					"district", "address"},
					new String[] { StringUtils.disposeEmpty(String.valueOf(myLocation.lng)),
					StringUtils.disposeEmpty(String.valueOf(myLocation.wng)),
					StringUtils.disposeEmpty(myLocation.province), StringUtils.disposeEmpty(myLocation.city), 
					StringUtils.disposeEmpty(myLocation.district), StringUtils.disposeEmpty(myLocation.address) },
					Activity.MODE_PRIVATE);		
		}
	}
	/**设置位置信息
	 * @param activity
	 * @param location
	 */
	public void setLocation(Activity activity, BDLocation location){
		// Longitude goes under "lng" and latitude under "wng", in the same key order as the other
		// overloads.
		if(location!=null){
			ApplicationContext.saveInfo2SP(MainActivity.this, new String[] { "lng", "wng", "province","city",
					"district", "address"},
					new String[] { StringUtils.disposeEmpty(String.valueOf(location.getLongitude())),
					StringUtils.disposeEmpty(String.valueOf(location.getLatitude())),
					StringUtils.disposeEmpty(location.getProvince()),StringUtils.disposeEmpty(location.getCity()),
					StringUtils.disposeEmpty(location.getDistrict()), StringUtils.disposeEmpty(location.getAddrStr()) },
					Activity.MODE_PRIVATE);		
		}
	}
	/**设置位置信息
	 * @param activity
	 * @param poiInfo
	 */
	public void setLocation(Activity activity, PoiInfo poiInfo){
		// A point of interest supplies no province or district, so those keys are overwritten with
		// empty strings. Without coordinates, lng and wng are cleared as well.
		if(poiInfo!=null){
			if (poiInfo.location != null) {
				ApplicationContext.saveInfo2SP(MainActivity.this, new String[] { "lng", "wng", "province", "city",
						"district", "address" },
						new String[] { StringUtils.disposeEmpty(String.valueOf(poiInfo.location.longitude)),
						StringUtils.disposeEmpty(String.valueOf(poiInfo.location.latitude)),
						"",StringUtils.disposeEmpty(poiInfo.city), "", StringUtils.disposeEmpty(poiInfo.address) },
						Activity.MODE_PRIVATE);
			} else {
				ApplicationContext.saveInfo2SP(MainActivity.this, new String[] { "lng", "wng", "province", "city",
						"district", "address" },
						new String[] { "", "","",StringUtils.disposeEmpty(poiInfo.city), "", StringUtils.disposeEmpty(poiInfo.address) },
						Activity.MODE_PRIVATE);
			}
		}
	}
	
	/**
	 * Adds "tn" and "tstamp" entries to the caller's map, so the map passed in is changed. The mac
	 * parameter is encryptDataByString applied to "action=" + actionName + "&" + the formatted
	 * parameters, with the random key value appended. It is sent with the JSON data, the terminal
	 * name and the session id as query parameters of a POST.
	 */
	public void getWebDataActivity(HashMap<String, String> dataMap, String actionName){
		try{
			HashMap<String, String> randomKey=ApplicationContext.getRandomKey();
			dataMap.put("tn", randomKey.get("arrayIndex"));
			dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
			// 第一步进行数据排序加密
			String params = ApplicationContext.format2String(dataMap);
			// 第二步转换成json串
			String data = ApplicationContext.format2Json(dataMap);
			// 第三步，连接key值
			String md5String = "action=" + actionName + "&" + params
					+ randomKey.get("keyvalue");
			// 第四步，进行MD5数据加密
			String md5Result = ApplicationContext.encryptDataByString(md5String);
			// 第五步，发送请求，接收数据
			RequestParams hparams = new RequestParams();
			hparams.addQueryStringParameter(
					"action", actionName);
			hparams.addQueryStringParameter("data", data);
			hparams.addQueryStringParameter("mac",
					md5Result);
			hparams.addQueryStringParameter("Terminal",
					"android");
			hparams.addQueryStringParameter("sid",
					ApplicationContext.getSessionId());
			String url=ApplicationConfig.getSimpleAccountPath();
			ApplicationContext.printlnInfo(hparams.getQueryStringParams());
			httpRequestPostActivity(url, hparams);
		}catch(Exception e){
			// Any failure while building the request is only printed, and no request is sent.
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * The send is asynchronous, so the callback runs after getWebDataActivity has returned.
	 */
	private void httpRequestPostActivity(final String url,final RequestParams hparams) {
		HttpUtils http = new HttpUtils(ApplicationConfig.TIMEOUT);
		http.send(HttpRequest.HttpMethod.POST, url, hparams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtil.info("启动连接服务。。。");
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtil.info("网络异常...msg" + error.getMessage());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						LogUtil.info("请求成功，返回数据...");
						String result = responseInfo.result;
						LogUtil.info("result=====" + result);
						// type is read when the response arrives, not when the request was made.
						// If a second request starts before the first answer returns, the later
						// type decides how both answers are handled. Version-check responses are
						// only logged.
						if(type==1){//检查版本更新
						}else if(type==2){//type=2 获取购物车数量
							ViewCartNum vcn = JSONUtil.formatViewCartNum(StringUtils.disposeEmpty(result));
							ApplicationContext.printlnInfo(result);
							// Only a reply whose own type is 1 updates the shared cartCount and
							// the badge. For example, cart_num "150" shows "99+", "5" shows "5",
							// and "0" hides the badge.
							if (vcn != null&& vcn.type == 1){
								ApplicationContext.cartCount = vcn.cart_num;
								int cartnum = Integer.parseInt(StringUtils.disposeEmpty(vcn.cart_num,"0"));
								work_tip.setText(String.valueOf(cartnum > 99 ? "99+" : cartnum));
								if (cartnum > 0){
									work_tip.setVisibility(View.VISIBLE);
								}else{
									work_tip.setVisibility(View.GONE);
								}
							} 
						}
					}
					
				});
	}
	
	//检查版本更新
	private void checkAppVersion() {
		dataMap = new HashMap<String,String>();
		dataMap.put("app_type","1");
		// Marks the pending response as a version check for the callback.
		type = 1;
		getWebDataActivity(dataMap, ApplicationConfig.ISOAUTHUPDATE_PATH);
	}
	
	public void updateApp(TerminalVersion terminalVersion){
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			if (terminalVersion.isForce.equals("1"))
			{ 
			} else if (terminalVersion.isForce.equals("2")) {
			}
		}
	}
	
	//获取版本号
	private String getVersionCode() {
		// Returns the versionName, not the version code, as a string, or null when the package
		// lookup fails.
		String code = null;
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			code = String.valueOf(info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return code;
	}  
	
	

	/**
	 * Runs after creation and again on return from LoginActivity. A nonzero LOGIN_SOUCE means
	 * onClick started a login. The branch for that code reloads the user, then either continues to
	 * the requested screen or opens LoginActivity again. Each branch resets the code to 0 so the
	 * follow-up happens only once.
	 */
	@Override
	protected void onResume() {
		// Code 2135 (personal center) selects tab 3 when logged in; otherwise it falls back to tab
		// 0 and opens login again.
		if(ApplicationConfig.LOGIN_SOUCE==2135){
			getUsers(this);
			if(currentUser!=null && !StringUtils.isEmpty(currentUser.id)){
				ApplicationConfig.MAINTABLE_INDEX=3;
			}else{
				ApplicationConfig.MAINTABLE_INDEX=0;
				Intent intent = new Intent(MainActivity.this,
				        LoginActivity.class);
			    startActivity(intent);
			}
			ApplicationConfig.LOGIN_SOUCE=0;
		}else if(ApplicationConfig.LOGIN_SOUCE==2136){
			getUsers(this);
			if(currentUser!=null && !StringUtils.isEmpty(currentUser.id)){
				Intent intent = new Intent(MainActivity.this,
						NewShoppingCartActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainActivity.this,
						LoginActivity.class);
				startActivity(intent);
			}
			ApplicationConfig.LOGIN_SOUCE=0;
		}else if(ApplicationConfig.LOGIN_SOUCE==2141){
			getUsers(this);
			if(currentUser!=null && !StringUtils.isEmpty(currentUser.id)){
				Intent intent = new Intent(MainActivity.this,
				        YiJianXiaDanActivity.class);
			    startActivity(intent);
			}else{
				Intent intent = new Intent(MainActivity.this,
				        LoginActivity.class);
			    startActivity(intent);
			}
			ApplicationConfig.LOGIN_SOUCE=0;
		}
		// MAINTABLE_INDEX is used directly as a tab position, so it must stay within the five tabs
		// added in initComponent.
		tabHost.setCurrentTab(ApplicationConfig.MAINTABLE_INDEX);
		switch (ApplicationConfig.MAINTABLE_INDEX) {
		case 0:
			indexRadio.setChecked(true);
			break;
		case 1:
			classRadio.setChecked(true);
			break;
		case 2:
			serchRadio.setChecked(true);
			break;
		case 3:
			personalCenter.setChecked(true);
			break;
		default:
			break;
		}
		
		//进行角标更新刷新
		int cartnum = Integer.parseInt(StringUtils.disposeEmpty(
				ApplicationContext.cartCount, "0"));
		// Shows the cached cartCount without a network call, with "0" passed as the fallback for
		// an empty count. getCartNum refreshes the count from the server.
		work_tip.setText(String.valueOf(cartnum > 99 ? "99+" : cartnum));
		if (cartnum > 0) {
			work_tip.setVisibility(View.VISIBLE);
		} else {
			work_tip.setVisibility(View.GONE);
		}
		// Reloads last, so values saved to preferences while this screen was hidden are picked up
		// on return.
		getUsers(this);
		getDealer(this);
		getLocation(this);
		super.onResume();
	}

	/**
	 * 获取购物车数量
	 * */
	public void getCartNum() {
		getUsers(this);
		getDealer(this);
		// currentDealer cannot be null here because getDealer always creates it; the deciding
		// check is the user id. Without an id, the badge is cleared and no request is sent.
		if (currentUser == null || currentUser.id == null || "".equals(currentUser.id) || currentDealer == null) {
			work_tip.setText("");
			work_tip.setVisibility(View.GONE);
			return;
		}
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		// Set before the request so the callback treats the answer as a cart count.
		type = 2;
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		getWebDataActivity(dataMap,ApplicationConfig.VIEWCARTNUM_PATH);
	}

	@Override
	protected void onDestroy() {
		ApplicationContext.printlnInfo("");
		ApplicationConfig.MAINTABLE_INDEX_APP=0;
		//释放当前超市信息，使其能获取新的超市数据
		if (ApplicationContext.sessionMap != null) {
			// Both keys are removed because initData and initComponent register this activity
			// under two spellings.
			ApplicationContext.sessionMap.remove("mainActivity");
			ApplicationContext.sessionMap.remove("MainActivity");
			ApplicationContext.printlnInfo("已经删除当前超市信息。。。");
		}
		super.onDestroy();
	}

	/**
	 * Walks the running processes reported by ActivityManager, logs each name, and kills every one
	 * whose name equals the fixed package string.
	 */
	private void getCurProcessName(){
		int pid=android.os.Process.myPid();
		String processName="com.privevia.client.app.main";
		ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);  
		  for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {  
		    ApplicationContext.printlnInfo("==|| "+appProcess.processName);
		    if (processName.equals(appProcess.processName)) { 
		      android.os.Process.killProcess(appProcess.pid);  
		    }  
		  }  
	}
	
	/**
	 * Back and Home events are consumed for every action, including ACTION_UP. Only the first
	 * ACTION_DOWN without repeats acts on them. All other keys go to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled=true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ||
				event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				// On the home tab, the key leaves this screen: it finishes, closes the listed
				// activities through ExitApplication, and opens AppMainActivity. On any other tab
				// it only returns to tab 0 and checks the home button.
				if(ApplicationConfig.MAINTABLE_INDEX==0){
					ApplicationConfig.MAINTABLE_INDEX_APP=0;
					finish();
					ExitApplication.getInstance().closeActivityByName(new String[]{
							"MainActivity","SupermarketPageActivity","PersonalCenterActivity",
							"SupermarketProducyActivity","SearchActivity","AppMainActivity"
					});
					startActivity(new Intent(MainActivity.this,AppMainActivity.class));
				}else{
					ApplicationConfig.MAINTABLE_INDEX=0;
					tabHost.setCurrentTab(0);
					indexRadio.setChecked(true);
				}
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}
	
	/**
	 * Only logs a fixed line.
	 */
	public void test(){
		ApplicationContext.printlnInfo("......................../////////////////////");
	}
}
