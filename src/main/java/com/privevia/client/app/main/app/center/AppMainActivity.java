/*
 * Main screen that hosts four tabs and sends the user to the login screen when a tab needs a
 * logged-in user. The logged-in user and the dealer are reloaded from the "config" preferences,
 * and login counts as a non-empty user id. onClick records which tab was waiting in
 * ApplicationConfig.LOGIN_SOUCE before opening LoginActivity, and onResume consumes that code once
 * to finish the navigation after login. Each resume also requests the cart count for the badge. On
 * creation it shows a one-time guide overlay and, while isUpdate is true, asks the server whether
 * an update prompt is needed.
 */
package com.privevia.client.app.main.app.center;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.push.MyReceiver;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.TerminalVersion;
import com.privevia.client.app.main.utils.UpdateManager;
import com.privevia.client.app.main.yijianxiadan.UsersIsLoginActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import java.util.HashMap;

/**
 * APP 主界面
 * 
 */
public class AppMainActivity extends TabActivity implements View.OnClickListener{
	/**
	 * Static so onResume and dispatchKeyEvent can switch tabs; it is assigned in initComponent, so
	 * it must not be used before onCreate has run.
	 */
	public static  TabHost tabHost;
	protected Users currentUser;
	protected Supermarkets currentDealer;
	/**
	 * Static, so one value covers every instance in the process; onCreate runs the version check
	 * only while it is true.
	 */
	public static boolean isUpdate=true;
	//首次安装
	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;
	/**
	 * Kept so firstClick can recycle the decoded guide bitmap once the overlay is dismissed.
	 */
	protected Bitmap firstBitmap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_main);
		// Binding must come before initComponent and isFirstComein, because both use the bound
		// views.
		ButterKnife.bind(this);
		getUsers(this);
		getDealer(this);
		initComponent();
		if (isUpdate) {
			checkAppVersion();
		}
		isFirstComein(ApplicationContext.FIRSTINKEY,R.drawable.cut_address_guideimg,first_bgImv);
	}
	
	@OnClick(R.id.first_bgImv)
	public void firstClick(View view){
		first_bgImv.setVisibility(View.GONE);
		if(firstBitmap != null){
			firstBitmap.recycle();
		}
	}
	
	
	
	
	 /**
	  * The flag stored under tag stays false until the guide has been shown once. On first entry
	  * the image is decoded and shown, and the flag is then saved as true, so later launches hide
	  * the overlay. If decoding throws OutOfMemoryError, the save is never reached, so the overlay
	  * is hidden now and tried again on the next launch.
	  */
	 protected void isFirstComein(String tag,int id,ImageView first_bgImv) {   
		  boolean isFirst=ApplicationContext.getBooleanValueFromSP(this,tag);  
			if(!isFirst){
				try {
					firstBitmap = BitmapFactory.decodeResource(getResources(), id);
					first_bgImv.setImageBitmap(firstBitmap);
					first_bgImv.setVisibility(View.VISIBLE);
					ApplicationContext.saveInfo2SP(this,tag,true,2);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					if(first_bgImv!=null)
					first_bgImv.setVisibility(View.GONE);
				}
			}else{
				if(first_bgImv!=null)
					first_bgImv.setVisibility(View.GONE);
			}
	  
	 }


	/**
	 * Tabs are added in the order home, one-click order, cart, personal center, which gives them
	 * indices 0 to 3; MAINTABLE_INDEX_APP and setCurrentTab rely on those positions. The radio
	 * buttons are not a TabWidget, so their clicks are routed by hand through onClick.
	 */
	private void initComponent() {
		// 获取TabHost容器
		tabHost = getTabHost();
		// 首页
		tabHost.addTab(tabHost
				.newTabSpec("appIndexRadio")
				.setIndicator("appIndexRadio")
				.setContent(new Intent(AppMainActivity.this, AppIndexActivity.class)));
		// 一键下单
		tabHost.addTab(tabHost
				.newTabSpec("classRadio")
				.setIndicator("classRadio")
				.setContent(new Intent(AppMainActivity.this, YiJianXiaDanActivity.class)));
		// 购物车
		tabHost.addTab(tabHost
				.newTabSpec("shoppingCart")
				.setIndicator("shoppingCart")
				.setContent(new Intent(AppMainActivity.this, NewShoppingCartActivity.class)));
		// 个人中心
		tabHost.addTab(tabHost
				.newTabSpec("personalCenter")
				.setIndicator("personalCenter")
				.setContent(new Intent(AppMainActivity.this, PersonalCenterActivity.class)));

		appIndexRadio.setOnClickListener(this);
		classRadio.setOnClickListener(this);
		personalCenter.setOnClickListener(this);
		shoppingCart.setOnClickListener(this);
		tabHost.setCurrentTabByTag("appIndexRadio");
		appIndexRadio.setChecked(true);
	}
	@Bind(R.id.appIndexRadio)RadioButton appIndexRadio;
	@Bind(R.id.classRadio)RadioButton classRadio;
	@Bind(R.id.personalCenter)RadioButton personalCenter;
	@Bind(R.id.shoppingCart)RadioButton shoppingCart;
	
	
	/**
	 * Only the home and personal center buttons switch tabs in place; the one-click order and cart
	 * buttons open separate activities. For a user who is not logged in, each button sets its own
	 * LOGIN_SOUCE code and opens LoginActivity, and onResume acts on that code when this screen
	 * returns.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.appIndexRadio:// 首页

			ApplicationConfig.MAINTABLE_INDEX_APP = 0;
			tabHost.setCurrentTabByTag("appIndexRadio");
			break;
		case R.id.classRadio:// 一键下单
			// Reloaded from preferences so that a login completed elsewhere is seen.
			getUsers(this);
			if (currentUser != null && !StringUtils.isEmpty(currentUser.id)) {
				startActivity(new Intent(AppMainActivity.this, UsersIsLoginActivity.class));
			} else {
				ApplicationConfig.LOGIN_SOUCE = 2141;
				startActivity(new Intent(AppMainActivity.this, LoginActivity.class));
			}

			break;
		case R.id.shoppingCart:// 购物车
			// Uses currentUser as most recently loaded by onCreate, onResume or another branch.
			if (currentUser != null && !StringUtils.isEmpty(currentUser.id)) {
				Intent intent =new Intent(AppMainActivity.this, NewShoppingCartActivity.class);
				startActivity(intent);
			} else {
				ApplicationConfig.LOGIN_SOUCE = 2136;
				startActivity(new Intent(AppMainActivity.this, LoginActivity.class));
			}
			break;
		case R.id.personalCenter:// 个人中心
			getUsers(this);
			if (currentUser != null && !StringUtils.isEmpty(currentUser.id)) {
				// Index 3 is the personal center tab's position, which onResume passes to
				// setCurrentTab.
				ApplicationConfig.MAINTABLE_INDEX_APP = 3;
				tabHost.setCurrentTabByTag("personalCenter");
			} else {
				ApplicationConfig.LOGIN_SOUCE = 2135;
				startActivity(new Intent(AppMainActivity.this, LoginActivity.class));
			}
			break;
		default:
			break;
		}
	}



	/**
	 * 获取当前登录用户信息
	 */
	public void getUsers(Activity activity) {
		// Every call builds a new Users from the "config" preferences, replacing the old one. The
		// id defaults to null, not an empty string, so a missing login shows up as a null id.
		SharedPreferences mySharedPreferences = this.getSharedPreferences("config", Activity.MODE_PRIVATE);
		currentUser = new Users();
		currentUser.type = mySharedPreferences.getString("type", "");
		currentUser.openid = mySharedPreferences.getString("openid", "");
		currentUser.phonenumber = mySharedPreferences.getString("login", "");
		currentUser.id = mySharedPreferences.getString("id", null);
		currentUser.password = mySharedPreferences.getString("password", "");
		currentUser.sid = mySharedPreferences.getString("sid", "");
	
	}

	/**
	 * 获取当前商家信息
	 */
	public void getDealer(Activity activity) {
		// Numeric fields are stored as strings and parsed here, with "40" and "0" used when a key
		// is missing. A stored value that is not a number makes Integer.parseInt throw
		// NumberFormatException, which is not caught here.
		SharedPreferences mySharedPreferences = this.getSharedPreferences("config", Activity.MODE_PRIVATE);
		currentDealer = new Supermarkets();
		currentDealer.dealer_id = Integer.parseInt(mySharedPreferences.getString("dealer_id", "40"));
		currentDealer.dealer_name = mySharedPreferences.getString("dealer_name", "");
		currentDealer.logo = mySharedPreferences.getString("logo", "");
		currentDealer.distance = Integer.parseInt(mySharedPreferences.getString("distance", "0"));
		currentDealer.activity_status = Integer.parseInt(mySharedPreferences.getString("activity_status", "0"));
		currentDealer.activity_img = mySharedPreferences.getString("activity_img", "");
	}

	@Override
	protected void onResume() {
		// For example, a user who is not logged in taps personal center, which sets the code to
		// 2135. After logging in they return here, the id is now present, the index becomes 3, and
		// the personal center tab is selected. If they come back still logged out, the index is 0
		// and LoginActivity opens again. Every branch resets the code to 0 so it acts only once.
		getUsers(this);
		if (ApplicationConfig.LOGIN_SOUCE == 2135) {
			if(currentUser!=null&&!StringUtils.isEmpty(currentUser.id)){
				ApplicationConfig.MAINTABLE_INDEX_APP = 3;
			}else{
				ApplicationConfig.MAINTABLE_INDEX_APP = 0;	
				Intent intent = new Intent(AppMainActivity.this, LoginActivity.class);
				startActivity(intent);
			}
			
			ApplicationConfig.LOGIN_SOUCE = 0;
		} else if (ApplicationConfig.LOGIN_SOUCE == 2136) {
			if (currentUser != null && !StringUtils.isEmpty(currentUser.id)) {
				Intent intent =new Intent(AppMainActivity.this, NewShoppingCartActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(AppMainActivity.this, LoginActivity.class);
				startActivity(intent);
			}
			ApplicationConfig.LOGIN_SOUCE = 0;
		} else if (ApplicationConfig.LOGIN_SOUCE == 2141) {
			getUsers(this);
			if (currentUser != null && !StringUtils.isEmpty(currentUser.id)) {

				Intent intent = new Intent(AppMainActivity.this, YiJianXiaDanActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(AppMainActivity.this, LoginActivity.class);
				startActivity(intent);
			}
			ApplicationConfig.LOGIN_SOUCE = 0;
		} else if (ApplicationConfig.IS_CHANGE_SHOP) {
			ApplicationConfig.MAINTABLE_INDEX_APP = 0;
			ApplicationConfig.LOGIN_SOUCE = 0;
		}
		// Only indices 0, 1 and 3 map to a radio button; for any other value the tab changes but
		// the checked button stays as it was.
		tabHost.setCurrentTab(ApplicationConfig.MAINTABLE_INDEX_APP);
		switch (ApplicationConfig.MAINTABLE_INDEX_APP) {
		case 0:
			appIndexRadio.setChecked(true);
			break;
		case 1:
			classRadio.setChecked(true);
			break;
		case 3:
			personalCenter.setChecked(true);
			break;

		default:
			break;
		}
		// Cleared before each request so every resume allows one retry after a failure.
		cartNumRetried = false;
		getCartNum();
		// The push data carried by MyReceiver is forwarded to TopAdvActivity, and the static flag
		// is then cleared so the same push opens that activity only once.
		if(MyReceiver.isPush){
            Intent pIntent = new Intent(this, TopAdvActivity.class);
            pIntent = MyReceiver.getPustDataBundle(pIntent);
            startActivity(pIntent);
            MyReceiver.isPush=false;
		}
		super.onResume();
	}

	@Bind(R.id.work_tip)TextView work_tip;
	/**
	 * With no user id or no dealer the badge is emptied and hidden and no request is sent. dataMap
	 * is cleared first because checkAppVersion fills the same map.
	 */
	private void getCartNum() {
		if (currentUser == null || currentUser.id == null || "".equals(currentUser.id) || currentDealer == null) {
			work_tip.setText("");
			work_tip.setVisibility(View.GONE);
		} else {
			dataMap.clear();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
			getWebDataActivity(dataMap, ApplicationConfig.VIEWCARTNUM_PATH);
		}
	}
	/**
	 * Adds the tn and tstamp fields from ApplicationContext's random key and clock. The map is
	 * then turned into two forms: a flat parameter string that is signed and a JSON string sent as
	 * data. The signed text is "action=" plus the action name, "&", the parameter string and the
	 * key's keyvalue. Its result from encryptDataByString is sent as mac. Any exception is printed
	 * and no request is sent.
	 */
	public void getWebDataActivity(HashMap<String, String> dataMap, String actionName) {
		try {
			HashMap<String, String> randomKey = ApplicationContext.getRandomKey();
			dataMap.put("tn", randomKey.get("arrayIndex"));
			dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
			String params = ApplicationContext.format2String(dataMap);
			String data = ApplicationContext.format2Json(dataMap);
			String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
			String md5Result = ApplicationContext.encryptDataByString(md5String);
			RequestParams hparams = new RequestParams();
			hparams.addQueryStringParameter("action", actionName);
			hparams.addQueryStringParameter("data", data);
			hparams.addQueryStringParameter("mac", md5Result);
			hparams.addQueryStringParameter("Terminal", "android");
			hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
			String url = ApplicationConfig.getSimpleAccountPath();
			AppMainActivity.this.httpRequestPostActivity(url, hparams);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Shared by getCartNum and checkAppVersion; each one clears it before filling it. It is
	 * serialized right away in getWebDataActivity or getVersion, so reusing it does not change a
	 * request that is already built.
	 */
	private HashMap<String, String> dataMap = new HashMap<String, String>();
	/**
	 * Allows at most one retry of the cart count request per onResume.
	 */
	private boolean cartNumRetried = false;
	private void httpRequestPostActivity(String url, RequestParams hparams) {
		HttpUtils http = new HttpUtils(ApplicationConfig.TIMEOUT);
		http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// The first failure requests the count again; a second failure is ignored, because
				// the flag stays true until the next resume.
				if (!cartNumRetried) {
					cartNumRetried = true;
					AppMainActivity.this.getCartNum();
				}
			}

			// 成功
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				ViewCartNum viewCartNum = JSONUtil.formatViewCartNum(StringUtils.disposeEmpty(result));
				ApplicationContext.printlnInfo(result);
				// The badge changes only on a response of type 1; for example, a cart_num of 150
				// shows "99+", 5 shows "5", and 0 hides the badge.
				if (viewCartNum != null && viewCartNum.type == 1) {
					ApplicationContext.cartCount=viewCartNum.cart_num;
					int cartNum = Integer.parseInt(StringUtils.disposeEmpty(viewCartNum.cart_num, "0"));
					work_tip.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
					if (cartNum > 0) {
						work_tip.setVisibility(View.VISIBLE);
					} else {
						work_tip.setVisibility(View.GONE);
					}
				}

			}
		});
	}
	

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back and home are always reported as handled, including their key-up and repeat events,
		// but only the first key-down acts. On the home tab that press opens the exit
		// confirmation; on any other tab it returns to tab 0. All other keys go to the default
		// handling.
		boolean handled = true;
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)||(event.getKeyCode() == KeyEvent.KEYCODE_HOME)) {
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
				if (ApplicationConfig.MAINTABLE_INDEX_APP == 0) {
					ApplicationContext.tipMessage(this, R.string.logout_window_label_text, false, "取消", "确定", true);
				} else {
					ApplicationConfig.MAINTABLE_INDEX_APP = 0;
					tabHost.setCurrentTab(0);
					appIndexRadio.setChecked(true);
				}

			}

		} else {
			handled = super.dispatchKeyEvent(event);
		}

		return handled;
	}

	/**
	 * Fills the shared dataMap with app_type "1" and starts the version request.
	 */
	private void checkAppVersion(){
		dataMap.clear();
		dataMap.put("app_type", "1");
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(1);
		getVersion(dataMap, ApplicationConfig.ISOAUTHUPDATE_PATH, bean);
	}
	
	/**
	 * Signs the request in the same way as getWebDataActivity and also sends version_number from
	 * BusinessServices.getVersionCode.
	 */
	public void getVersion(HashMap<String, String> dataMap, String actionName, CommentReponseBean bean) {
		try {
			HashMap<String, String> randomKey = ApplicationContext.getRandomKey();
			dataMap.put("tn", randomKey.get("arrayIndex"));
			dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
			String params = ApplicationContext.format2String(dataMap);
			String data = ApplicationContext.format2Json(dataMap);
			String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
			String md5Result = ApplicationContext.encryptDataByString(md5String);
			RequestParams hparams = new RequestParams();
			hparams.addQueryStringParameter("action", actionName);
			hparams.addQueryStringParameter("data", data);
			hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
			hparams.addQueryStringParameter("mac", md5Result);
			hparams.addQueryStringParameter("Terminal", "android");
			hparams.addQueryStringParameter("version_number", BusinessServices.getVersionCode(this));
			String url = ApplicationConfig.getSimpleAccountPath();
			AppMainActivity.this.httpRequestPostActivity(url, true, hparams, bean);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Uses the shorter TIMEOUT_3_SEC, ignores failures, and passes the decoded response on only
	 * when isCallBack is true.
	 */
	private void httpRequestPostActivity(String url, boolean isCallBack, RequestParams hparams, CommentReponseBean bean) {
		HttpUtils http = new HttpUtils(ApplicationConfig.TIMEOUT_3_SEC);
		http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(HttpException error, String msg) {

			}

			// 成功
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				result=JSONUtil.decodeUnicode(result);
				if(isCallBack){
					formatTerminalVersion(result);
				}
				
			}
		});
	}

	/**
	 * On type 1 it stores the server's mapType in ApplicationConfig.MAP_ID and puts 1 into
	 * sessionMap under "mapType". An update prompt needs both version strings non-empty, unequal
	 * after trimming, and is_pop equal to "1". For example, a local "2.1.0" and a server "2.1.1 "
	 * differ after trimming, so updateApp runs. Any difference counts, not only a higher server
	 * version. Other response types are only logged.
	 */
	private void formatTerminalVersion(String result){
		TerminalVersion terminalVersion = JSONUtil.formatTerminalVersion(result);
		if(terminalVersion!=null){
			if(terminalVersion.type==1){
				ApplicationConfig.MAP_ID=terminalVersion.mapType;
				ApplicationContext.sessionMap.put("mapType", 1);
			String versionCode=getVersionCode();
			if(!StringUtils.isEmpty(versionCode)&&!StringUtils.isEmpty(terminalVersion.version)&&!versionCode.trim().equals(terminalVersion.version.trim())&&StringUtils.disposeEmpty(terminalVersion.is_pop,"").equals("1")){
				 updateApp(terminalVersion);
				}
			}else{
				ApplicationContext.printlnInfo("走这了...");
			}
			
		}
	}

	
	
	/**
	 * Returns the installed package's versionName as a string, or null if the package lookup
	 * fails.
	 */
	private String getVersionCode(){
		String  VersionCode = null;
		try{
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			VersionCode =String.valueOf(pi.versionName);
		}catch(PackageManager.NameNotFoundException e ){
			e.printStackTrace();
		}		
		return VersionCode;
	}
	/***
	 * 应用更新
	 * 
	 * @param terminalVersion
	 */
	public void updateApp(TerminalVersion terminalVersion) {
		// Nothing happens unless external storage is mounted. An isForce of "1" shows the download
		// dialog, "2" shows the notice dialog, and any other value shows neither.
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			UpdateManager updateManager = new UpdateManager(this, terminalVersion);
			if (terminalVersion.isForce.equals("1")) {
				updateManager.showDownloadDialog(this);
			} else if (terminalVersion.isForce.equals("2")) {
				updateManager.showNoticeDialog(this);
			}
		}
	}

}
