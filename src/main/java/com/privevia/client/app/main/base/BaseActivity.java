/*
 * Base screen for the app's activities. In onCreate it loads the signed-in user, the chosen dealer
 * and the saved location from the "config" shared preferences, and it wraps each HTTP request in a
 * progress dialog. A request goes through onHttpStart, which shows the dialog, then one of the
 * onHttpSuccess or onHttpFailure overloads, which close it. Success parses the reply into baseBen
 * and passes it to the disposeData hook; failure may call the resetComponent hook. The setters
 * write the same preference keys the getters read, so a value saved on one screen reaches the next
 * screen through its onCreate, and for the user also through onResume. All popup tips share one
 * Dialog field and all toasts share one Toast, so each new one replaces the previous one.
 */
package com.privevia.client.app.main.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.SweepRecharge;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.CallBackLis;
import com.privevia.client.app.main.utils.BitmapHelp;
import com.privevia.client.app.main.utils.CustomProgressDialog;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * currentUser and bitmapUtils are static, so they are shared by every instance, and whichever
 * activity last ran getUsers or onCreate sets them for all screens.
 */
public class BaseActivity extends FragmentActivity {
	/** 静态常量用于sp传递值：当前用户 */
    public static Users currentUser ;
    /** 当前供货信息 */
    protected Supermarkets currentDealer ;
    /** 我的当前位置 */
    public MyLocation myLocation ;
    /**存储历史地址*/
    protected String browse_id;
	protected String seach_address ;//搜索地址
	/**
	 * One Toast reused by every showToast overload, so a new message replaces the one on screen
	 * instead of queueing behind it.
	 */
	private Toast mToast;
	public static final String TAG = "result";
	/**
	 * Parsed header of the last reply handled by an onHttpSuccess overload; null when
	 * formatBaseBen returned null for that reply.
	 */
	public BaseBen baseBen ;
	public SweepRecharge currentSweepRecharge ;
	public static BitmapUtils bitmapUtils ;
	private Button net_close_button,toast_cancel,toast_confirm;
	/**
	 * Current popup from any showTips overload. dismissDialog clears it before a new one is built,
	 * and the close-button listeners read this field at click time.
	 */
	Dialog dialog ;
	private TextView message_content ;
	public String action ;//动作意图标识
	public String parms ; //动作意图传值
	public String bug ;   //程序bug标识
	public String voice ; //收到的语音流
	/** 是否显示加载对话框   默认 true */
	protected boolean showProgress = true ;
	/** 设置加载对话框的显示样式 */
	public void setShowProgress(){};
	private static final int CWJ_HEAP_SIZE = 20* 1024 * 1024;
	private static final float TARGET_HEAP_UTILIZATION = 0.75f; 
	/**
	 * Logs at info level under its own tag, separate from the TAG constant.
	 */
	protected void MainLog(String msg){
		Log.i("myp", msg);
	}
	/**
	 * 弹出服务端返回的提示消息
	 */
    public void isPopMessage(String msg) {
    	showTips(StringUtils.disposeEmpty(msg));
    }
	/**
	 * setShowProgress runs first so a subclass can change showProgress before it is checked. When
	 * showProgress is true, createProgressDialog is asked to dismiss any open progress dialog and
	 * build a fresh one.
	 */
	public void onHttpStart() {
		setShowProgress();
		if (showProgress) {
			createProgressDialog(this, true);
		}
	}

	/**开始加载，有带参数的，以备扩展**/
	public void onHttpStart(boolean isStart) {
		// This overload ignores showProgress and passes needDismiss false, so an open progress
		// dialog is reused rather than rebuilt.
		if (isStart) {
			createProgressDialog(this, false);
		}
	}

	/**
	 * 请求成功，解析返回数据
	 * @param result
	 */
	public void onHttpSuccess(String result){
		// Unlike the other success overloads, this one closes the progress dialog whatever
		// showProgress holds.
		dismissProgressDialog();
		baseBen = JSONUtil.formatBaseBen(result);

		if (baseBen != null) {
			// A reply whose is_pop_message is "2" has its message shown in a popup before the data
			// is handled; any other value, or none, shows nothing.
			if (!StringUtils.isEmpty(baseBen.is_pop_message) && baseBen.is_pop_message.equals("2")) {
				isPopMessage(baseBen.message);
			}
			// Type 1 marks a reply for the subclass to handle in disposeData; a reply of any other
			// type is written to the error log through ErroUtils instead.
			if (baseBen.type == 1) {
				disposeData(result);
			} else {
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}

			// A reply that carries a unionid, or an openid together with an access_token, is
			// passed to disposeData by this check as well, whatever its type.
			if (!StringUtils.isEmpty(baseBen.unionid) || (!StringUtils.isEmpty(baseBen.openid) && !StringUtils.isEmpty(baseBen.access_token))) {
				disposeData(result);
			}
		} else {
			// A reply that could not be parsed shows the format error tip. On the screen whose
			// class is named WelcomeActivity, the tip's button also opens MainActivity and
			// finishes this screen; elsewhere it only closes the tip.
			if (getClass().getSimpleName().equals("WelcomeActivity")) {
				showTips(ApplicationContext.FORMAT_ERR, true, MainActivity.class);
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
			}
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	/**请求成功，不弹出服务端提示消息**/
	public void onHttpSuccessNoDialog(String result){
		// Closes the progress dialog only when showProgress is set, and never shows the
		// is_pop_message popup; otherwise it handles the reply like onHttpSuccess.
		if (showProgress) {
			dismissProgressDialog();
		}
		baseBen = JSONUtil.formatBaseBen(result);

		if (baseBen != null) {
			if (baseBen.type == 1) {
				disposeData(result);
			} else {
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
			if (!StringUtils.isEmpty(baseBen.unionid) || (!StringUtils.isEmpty(baseBen.openid) && !StringUtils.isEmpty(baseBen.access_token))) {
				disposeData(result);
			}
		} else {
			if (getClass().getSimpleName().equals("WelcomeActivity")) {
				showTips(ApplicationContext.FORMAT_ERR, true, MainActivity.class);
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
			}
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	/**
	 * 带参数数据展示
	 * @param result
	 * @param commentBen
	 */
	public void onHttpSuccess(String result,CommentReponseBean commentBen){
		if (showProgress) {
			dismissProgressDialog();
		}
		baseBen = JSONUtil.formatBaseBen(result);

		if (baseBen != null) {
			if (!StringUtils.isEmpty(baseBen.is_pop_message) && baseBen.is_pop_message.equals("2")) {
				isPopMessage(baseBen.message);
			}
			// Here the login fields are checked first. When present, the reply goes to the
			// one-argument disposeData and its type is not looked at; otherwise type 1 sends it
			// with commentBen to the two-argument disposeData.
			if (!StringUtils.isEmpty(baseBen.unionid)	|| (!StringUtils.isEmpty(baseBen.openid)	&& !StringUtils.isEmpty(baseBen.access_token))) {
				disposeData(result);
			} else {
				if (baseBen.type == 1) {
					disposeData(result, commentBen);
				} else {
					ErroUtils.writeErrMessage(new ErroMessage(this, result));
				}
			}
		} else {
			if (getClass().getSimpleName().equals("WelcomeActivity")) {
				showTips(ApplicationContext.FORMAT_ERR, true, MainActivity.class);
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
			}
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	/**可选择是否关闭加载对话框*/
	public void onHttpSuccess(String result,CommentReponseBean commentBen, boolean isDismiss){
		// With isDismiss false the progress dialog stays on screen after this reply; the rest of
		// the flow matches the overload above.
		if (isDismiss) {
			dismissProgressDialog();
		}
		baseBen = JSONUtil.formatBaseBen(result);
		if (baseBen != null) {
		
			if (!StringUtils.isEmpty(baseBen.is_pop_message) && baseBen.is_pop_message.equals("2")) {
				isPopMessage(baseBen.message);
			}
			if (!StringUtils.isEmpty(baseBen.unionid)	|| (!StringUtils.isEmpty(baseBen.openid)	&& !StringUtils.isEmpty(baseBen.access_token))) {
				disposeData(result);
			} else {
				if (baseBen.type == 1) {
					disposeData(result, commentBen);
				} else {
					ErroUtils.writeErrMessage(new ErroMessage(this, result));
				}
			}
		} else {
			if (getClass().getSimpleName().equals("WelcomeActivity")) {
				showTips(ApplicationContext.FORMAT_ERR, true, MainActivity.class);
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
			}
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	/**
	 * 数据解析方法
	 * @param result
	 */
	public void disposeData(Object result) {
	}
	
	/**
	 * 数据解析方法
	 * @param result
	 * @param commentBen
	 */
	public void disposeData(Object result, CommentReponseBean commentBen) {
		
	}
	/** 请求失败，显示网络错误提示 */
	public void onHttpFailure(HttpException error, String msg) {
		// Closes the progress dialog and shows the network error tip; baseBen keeps the value from
		// the last reply that reached a success overload.
		dismissProgressDialog();
		showTips(R.string.net_error_prompt);
	}

	/** 请求失败，显示网络错误提示并重置组件 */
	public void onHttpFailure(String e) {
		dismissProgressDialog();
		showTips(R.string.net_error_prompt);
		// resetComponent runs after the tip is shown, so a subclass can restore its controls to
		// how they were before the request.
		resetComponent();
	}
	/** 需要冲值组件，就需要重写重载的方法 */
	public void resetComponent() {
	}

	/**失败的加载*/
	public void onHttpFailure(HttpException error, String msg,
							  CommentReponseBean commentBen) {
		dismissProgressDialog();
		showTips(R.string.net_error_prompt);
	}

	public void dismissProgressDialog() {
		// While the activity is finishing, the dialog is left as it is and the field keeps its
		// reference.
		if (progressDialog != null && !isFinishing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Shared by createProgressDialog and dismissProgressDialog; null means no progress dialog
	 * exists.
	 */
	private CustomProgressDialog progressDialog;

	/**
	 * With needDismiss false, an existing dialog is kept and only shown again if hidden. The
	 * message text is set once, when the dialog is created.
	 */
	protected void createProgressDialog(BaseActivity ctx, boolean needDismiss) {
		if (needDismiss) {
			dismissProgressDialog();
		}
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(ctx);
			// A touch outside the dialog does not close it.
			progressDialog.setCanceledOnTouchOutside(false);

			progressDialog
					.setMessage(ctx.getString(R.string.data_uploading_txt));
		}
		// Showing is skipped while the activity is finishing or when the dialog is already
		// visible.
		if (ctx != null && !ctx.isFinishing() && progressDialog != null
				&& !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	private ExitApplication exitApplication;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationContext.printlnInfo("base_oncreate");
		
		// sessionMap must exist before getUsers runs, since getUsers puts the sid into it;
		// creating it here keeps that order for every subclass.
		if (ApplicationContext.sessionMap == null) {
			ApplicationContext.sessionMap = new HashMap<String, String>();
		}
		// The activity is registered with the shared ExitApplication instance.
		if (exitApplication != null) {
			exitApplication.addActivity(this);
		} else {
			exitApplication = ExitApplication.getInstance();
			exitApplication.addActivity(this);
		}
		// The three getters fill currentUser, currentDealer and myLocation from saved preferences,
		// so they hold default values when nothing has been saved yet.
		getUsers(this);
		getDealer(this);
		getLocation(this);
		// RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1000 image decodes
		// to about 2 MB instead of 4 MB, with no alpha channel.
		bitmapUtils = BitmapHelp.getBitmapUtils(getApplicationContext());
		// 默认图片格式
	       bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	     ApplicationContext.printlnInfo(getPackageName());
	}
	
	/*
	 * 获取应用生命周期管理对象
	 * @return
	 */
	protected ExitApplication getExitApplication() {
		// Fetches the instance from ExitApplication.getInstance only while the field is still
		// null.
		if (this.exitApplication != null) {
			return this.exitApplication;
		} else {
			this.exitApplication = ExitApplication.getInstance();
			return this.exitApplication;
		}
	}
	
	/**
	 * 功能：取得全局保存的用户信息
	 * 
	 * @param act
	 */
	public void getUsers(Activity act) {
		// Each missing key falls back to an empty string, so the seven fields read here are never
		// null.
		SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		// currentUser is static, so replacing it here changes the user seen by every other screen.
		currentUser = new Users();
		currentUser.type = sp.getString("type", "");
		currentUser.openid = sp.getString("openid", "");
		currentUser.unionid = sp.getString("unionid", "");
		currentUser.phonenumber = sp.getString("phonenumber", "");
		currentUser.id = sp.getString("id", "");
		currentUser.password = sp.getString("password", "");
		currentUser.sid = sp.getString("sid", "");
		// 取得sid值
		ApplicationContext.setSessionId(currentUser.sid);
		
        // The sid also goes into sessionMap, which onCreate creates before the first call to this
        // method.
        ApplicationContext.sessionMap.put("sid", currentUser.sid);
	}
	
	/**
	 * 功能：设置全局保存的用户信息
	 * 
	 * @param act
	 */
	public void setUsers(Activity act, Users user) {
		if(user != null){
			// The keys and values are matched by position, so both arrays must keep the same
			// order. The password is never kept on the phone. A null user blanks all seven keys.
			ApplicationContext.saveInfo2SP(this, new String[]{"type","phonenumber","password","id","unionid","openid","sid"}, new String[]{String.valueOf(user.type),StringUtils.disposeEmpty(user.phonenumber,""),"",StringUtils.disposeEmpty(user.id,""),StringUtils.disposeEmpty(user.unionid,""),StringUtils.disposeEmpty(user.openid,""),StringUtils.disposeEmpty(user.sid,"")}, 0);
		}else{
			ApplicationContext.saveInfo2SP(this, new String[]{"type","phonenumber","password","id","unionid","openid","sid"}, new String[]{"","","","","","",""}, 0);
		}
	}
	
	/**
	 * 功能：清空全局保存的用户信息
	 */
	public void setnullUsers() {
			ApplicationContext.saveInfo2SP(this, new String[]{"type","phonenumber","password","id","openid","sid"}, new String[]{"","","","","",""}, 0);
	}
	/**
	 * 功能：清空全局保存的用户信息（保留sid）
	 */
	public void setnullUsersUnlessSid() {
		// Same as setnullUsers except that sid is not among the blanked keys, so the session id
		// survives.
		ApplicationContext.saveInfo2SP(this, new String[]{"type","phonenumber","password","id","openid"}, new String[]{"","","","",""}, 0);
}
	/**
	 * 功能：取得全局保存的供货商信息
	 * 
	 * @param act
	 */
	public void getDealer(Activity act) {
		SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		currentDealer = new Supermarkets();
		// Numbers are saved as strings and parsed back here. With nothing saved, the dealer id
		// becomes 40 and distance and activity_status become 0; a saved value that is not a whole
		// number makes parseInt throw NumberFormatException.
		currentDealer.dealer_id = Integer.parseInt(sp.getString("dealer_id", "40"));
		currentDealer.dealer_name = sp.getString("dealer_name", "");
		currentDealer.logo = sp.getString("logo", "");
		currentDealer.distance = Integer.parseInt(sp.getString("distance", "0"));
		currentDealer.activity_status = Integer.parseInt(sp.getString("activity_status", "0"));
		currentDealer.activity_img = sp.getString("activity_img", "");
		// Dealer coordinates and address use their own dealer_ keys, kept apart from the lng, wng
		// and address keys that getLocation reads.
		currentDealer.lng = sp.getString("dealer_lng", "");
		currentDealer.wng = sp.getString("dealer_wng", "");
		currentDealer.province = sp.getString("dealer_province", "");
		currentDealer.city = sp.getString("dealer_city", "");
		currentDealer.district = sp.getString("dealer_district", "");
		currentDealer.address = sp.getString("dealer_address", "");
		// address_title has no dealer_ prefix. setDealer and setLocation both write this one key,
		// so it holds whichever value was saved last.
		currentDealer.address_title = sp.getString("address_title", "");
	}

	/**
	 * 功能：设置默认
	 * 
	 * @param supermarkets
	 */
	public void setDealer(Supermarkets supermarkets) {
		// A null argument writes nothing.
		if(supermarkets != null){
			if(myLocation == null)
				myLocation = new MyLocation() ;
			// The coordinates and address come from myLocation, not from supermarkets. myLocation is
			// created empty first so those reads cannot hit a null object.
			ApplicationContext.saveInfo2SP(this, new String[]{"dealer_id","dealer_name","logo","distance","activity_status","activity_img","dealer_lng","dealer_wng","dealer_province","dealer_city","dealer_district","dealer_address","address_title"}, new String[]{
					String.valueOf(supermarkets.dealer_id),
					StringUtils.disposeEmpty(supermarkets.dealer_name,""),
					StringUtils.disposeEmpty(supermarkets.logo,""),
					StringUtils.disposeEmpty(String.valueOf(supermarkets.distance),""),
					StringUtils.disposeEmpty(String.valueOf(supermarkets.activity_status),""),
					StringUtils.disposeEmpty(supermarkets.activity_img,""),
					StringUtils.disposeEmpty(String.valueOf(myLocation.lng),""),
					StringUtils.disposeEmpty(String.valueOf(myLocation.wng),""),
					StringUtils.disposeEmpty(myLocation.province,""),
					StringUtils.disposeEmpty(myLocation.city,""),
					StringUtils.disposeEmpty(myLocation.district,""),
					StringUtils.disposeEmpty(myLocation.address,""),
					StringUtils.disposeEmpty(myLocation.address_title,"") }, 0);
		}
	}
	
	/**
	 * 功能：保存新的供货商信息
	 * 
	 * @param currentSupermarkets
	 * @param newDealer
	 */
	public void setDealer(Supermarkets currentSupermarkets,Supermarkets newDealer) {
		if(newDealer != null){
			// Only newDealer is null-checked; currentSupermarkets is dereferenced in both branches.
			// For dealer 3 the province, city, district and address come from newDealer. For any
			// other dealer they come from currentSupermarkets. In both cases, when newDealer has an
			// empty lng or wng, the value from currentSupermarkets is used.
			if(currentSupermarkets.dealer_id == 3  ){
				ApplicationContext.saveInfo2SP(this, new String[]{"dealer_id","dealer_name","logo","distance","activity_status","activity_img","dealer_lng","dealer_wng","dealer_province","dealer_city","dealer_district","dealer_address","address_title"}, new String[]{
						String.valueOf(newDealer.dealer_id),
						StringUtils.disposeEmpty(newDealer.dealer_name,""),
						StringUtils.disposeEmpty(newDealer.logo,""),
						StringUtils.disposeEmpty(String.valueOf(newDealer.distance),""),
						StringUtils.disposeEmpty(String.valueOf(newDealer.activity_status),""),
						StringUtils.disposeEmpty(newDealer.activity_img,""),
						StringUtils.disposeEmpty(StringUtils.isEmpty(newDealer.lng)?currentSupermarkets.lng:newDealer.lng,""),
						StringUtils.disposeEmpty(StringUtils.isEmpty(newDealer.wng)?currentSupermarkets.wng:newDealer.wng,""),
						StringUtils.disposeEmpty(newDealer.province,""),
						StringUtils.disposeEmpty(newDealer.city,""),
						StringUtils.disposeEmpty(newDealer.district,""),
						StringUtils.disposeEmpty(newDealer.address,""),
						StringUtils.disposeEmpty(newDealer.address_title,"") }, 0);
				
				ApplicationConfig.OLD_DEALER_ID = String.valueOf(3) ;
				
			}else{
				ApplicationContext.saveInfo2SP(this, new String[]{"dealer_id","dealer_name","logo","distance","activity_status","activity_img","dealer_lng","dealer_wng","dealer_province","dealer_city","dealer_district","dealer_address","address_title"}, new String[]{
						String.valueOf(newDealer.dealer_id),
						StringUtils.disposeEmpty(newDealer.dealer_name,""),
						StringUtils.disposeEmpty(newDealer.logo,""),
						StringUtils.disposeEmpty(String.valueOf(newDealer.distance),""),
						StringUtils.disposeEmpty(String.valueOf(newDealer.activity_status),""),
						StringUtils.disposeEmpty(newDealer.activity_img,""),
						StringUtils.disposeEmpty(StringUtils.isEmpty(newDealer.lng)?currentSupermarkets.lng:newDealer.lng,""),
						StringUtils.disposeEmpty(StringUtils.isEmpty(newDealer.wng)?currentSupermarkets.wng:newDealer.wng,""),
						StringUtils.disposeEmpty(currentSupermarkets.province,""),
						StringUtils.disposeEmpty(currentSupermarkets.city,""),
						StringUtils.disposeEmpty(currentSupermarkets.district,""),
						StringUtils.disposeEmpty(currentSupermarkets.address,""),
						StringUtils.disposeEmpty(currentSupermarkets.address_title,"") }, 0);
			}
			// The new dealer's search address is saved only when it is non-empty, so an empty one
			// keeps the previous seach_address.
			if(!StringUtils.isEmpty(newDealer.seach_address)){
				setSeachAddress(newDealer.seach_address);
			}
			ApplicationConfig.IS_REFERENCE_CLASS = true ;
			// This runs after either branch, so OLD_DEALER_ID ends up as the id of
			// currentSupermarkets; for dealer 3 that is the same "3" set above.
			ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentSupermarkets.dealer_id) ;
		}
	}
	
	/**
	 * 功能：取得全局保存的位置信息
	 * 
	 * @param act
	 */
	public void getLocation(Activity act) {
		SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		// lng and wng default to "0" and the text fields to an empty string when nothing was
		// saved.
		myLocation = new MyLocation();
		myLocation.lng = sp.getString("lng", "0");
		myLocation.wng = sp.getString("wng", "0");
		myLocation.address = sp.getString("address", "");
		myLocation.addresss = sp.getString("addresss", "");
		myLocation.district = sp.getString("district", "");
		myLocation.city = sp.getString("city", "");
		myLocation.province = sp.getString("province", "");
		myLocation.address_title = sp.getString("address_title", "");
	}
	
	/**
	 * 功能：设置全局保存的位置信息
	 * 
	 * @param act
	 * @param location
	 */
	public void setLocation(Activity act, MyLocation  location) {
		// A null location writes nothing. The eight keys match those read by getLocation, so a
		// saved location comes back on the next getLocation call.
		if(location != null){
			ApplicationContext.saveInfo2SP(this, new String[]{"lng","wng","province","city","district","address","addresss","address_title"}, new String[]{StringUtils.disposeEmpty(String.valueOf(location.lng),""),StringUtils.disposeEmpty(String.valueOf(location.wng),""),
					StringUtils.disposeEmpty(location.province,""),
					StringUtils.disposeEmpty(location.city,""),
					StringUtils.disposeEmpty(location.district,""),
					StringUtils.disposeEmpty(location.address,""),
					StringUtils.disposeEmpty(location.addresss,""),
					StringUtils.disposeEmpty(location.address_title,"") }, 0);
		}
	}

	public void getSeachAddress() {
		SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		// Loads the value into the seach_address field rather than returning it, with an empty
		// string when nothing was saved.
		seach_address = sp.getString("seach_address", "");
	}

	public void setSeachAddress( String seach_address) {
		// Writes the same key that getSeachAddress reads.
		ApplicationContext.saveInfo2SP(this, "seach_address", seach_address, 0);
	}

	/**
	 * Stores the text produced by the list's toString, so what is saved depends on how the list
	 * and Supermarkets print themselves; getSupermarketList1 returns that text unchanged. A null
	 * list throws NullPointerException.
	 */
	public void setSupermarketList(List<Supermarkets> supermarketsList){
		//存储供货商信息的集合
		ApplicationContext.saveInfo2SP(this, "Supermarkets", supermarketsList.toString(), 0);
	}


	public List<Supermarkets> getSupermarketList(){
		ApplicationContext.getStringValueFromSP(this, "Supermarkets");
		return null;

	}
	public String getSupermarketList1(){

		String s= ApplicationContext.getStringValueFromSP(this, "Supermarkets");

		return s;

	}
	
	/** 取得历史商品浏览 */
	public void getBrowse() {
		// Loads into the browse_id field; the field is an empty string when nothing was saved.
		SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		browse_id = sp.getString("browse_id", "");
	}

	/** 存储历史浏览数据 */
	public void setBrowse(String browse_id2) {
		ApplicationContext.saveInfo2SP(this, "browse_id", browse_id2, 0);
		ApplicationContext.printlnInfo("历史地址保存成功");
	}
	/**
	 * Each showTips overload first closes the popup already on screen, then builds a new one in
	 * the shared dialog field. This overload also skips show when the new dialog is already
	 * showing.
	 */
	public void showTips(String content){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		// The listener reads the dialog field when clicked, which is this popup as long as no
		// newer tip has replaced it.
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
			}
		});
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}
	/**
	 * Same popup as the String version, with the text given as a string resource id.
	 */
	public void showTips(int content){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * 提示弹窗，关闭时可选择是否结束当前界面
	 */
	
	public void showTips(String content , final boolean ifClose){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// Here a touch outside also closes the popup. That path does not run the button listener,
		// so finish is not called even when ifClose is true.
		dialog.setCanceledOnTouchOutside(true);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				// With ifClose true, closing the popup through the button also finishes this
				// activity.
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * Resource-id version of the overload above.
	 */
	public void showTips(int content , final boolean ifClose){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * The close button opens clazz when it is non-null and then, if ifClose is set, finishes this
	 * screen, so the new screen is started before this one goes away.
	 */
	public void showTips(int content , final boolean ifClose,final Class<?> clazz){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				if(clazz !=null){
					// 跳转到指定界面
					startActivity(new Intent(BaseActivity.this, clazz));
				}
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * String version of the overload above.
	 */
	public void showTips(String content , final boolean ifClose,final Class<?> clazz){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				if(clazz !=null){
					// 跳转到指定界面
					startActivity(new Intent(BaseActivity.this, clazz));
				}
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	public void showTips(String content , final boolean ifClose,final Class<?> clazz,boolean canCancle,final boolean is_jump_location ,final boolean is_jump_choose_pay ){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// canCancle sets whether a touch outside closes the popup; setCancelable(false) below
		// stops the back key from closing it.
		dialog.setCanceledOnTouchOutside(canCancle);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		dialog.setCancelable(false);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				// The two flags reach clazz as boolean extras named is_jump_location and
				// is_jump_choose_pay.
				if(clazz !=null){
					// 跳转到指定界面
					startActivity(new Intent(BaseActivity.this, clazz).putExtra("is_jump_location"  ,  is_jump_location).putExtra("is_jump_choose_pay", is_jump_choose_pay));
				}
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * Two-button popup on toast_custom_view. The button with id gallery_choose_button takes
	 * cancel_lable and only closes; the one with id mobile_camera_button takes confirm_lable and
	 * passes phone_number to ApplicationContext.callUp after closing.
	 */
	public void showTips(String content , final boolean ifClose , final String phone_number ,String cancel_lable, String confirm_lable){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_custom_view);
		toast_cancel = (Button) dialog.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText(cancel_lable);
		LinearLayout showLinearLayout = (LinearLayout) dialog.findViewById(R.id.showLinearLayout);
		// showLinearLayout is laid out horizontally here.
		showLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.cancel() ;
				dialog.dismiss() ;
				
			}
		});
		toast_confirm = (Button) dialog.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText(confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.cancel() ;
				dialog.dismiss() ;
		         ApplicationContext.callUp(BaseActivity.this, phone_number);
			}
		});
		// In this layout the text goes to toast_content, not message_content.
		message_content = (TextView) dialog.findViewById(R.id.toast_content);
		message_content.setText(content);
		if(!isFinishing()){
		dialog.show();
	   }
	}
	
	/**
	 * Single-button popup whose button text is cancel_lable; closing it finishes the screen when
	 * ifClose is set.
	 */
	public void showTips(String content , final boolean ifClose , final String cancel_lable){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_network_view);
		message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
		net_close_button.setText(cancel_lable);
		net_close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
				if(ifClose){
					finish() ;
				}
			}
		});
		if(!isFinishing()){
		dialog.show();
		}
	}
	/**
	 * 其他方式获取位置提示
	 */
	public void showTipsOther(String content , final boolean ifClose , final String cancel_lable){
		// 销毁原来的弹窗
				dismissDialog() ;
				// 新建一个弹窗
				dialog = new Dialog(this, R.style.MyDialog);
				// Same as the overload above but on the otherweizhi_view layout, and a touch
				// outside also closes it without running the button listener.
				dialog.setCanceledOnTouchOutside(true);
				// 设置弹窗的布局
				dialog.setContentView(R.layout.otherweizhi_view);
				message_content = (TextView) dialog.findViewById(R.id.message_content);
				message_content.setText(content);
				net_close_button = (Button) dialog.findViewById(R.id.net_close_button);
				net_close_button.setText(cancel_lable);
				net_close_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel() ;
						dialog.dismiss() ;
						if(ifClose){
							finish() ;
						}
					}
				});
				if(!isFinishing()){
				dialog.show();
				}
	}
	/**
	 * Resource-id version of the phone popup: labels and message are string resource ids, and the
	 * confirm button still dials phone_number through callUp.
	 */
	public void showTips(int content , final boolean ifClose , final String phone_number ,int cancel_lable, int confirm_lable){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_custom_view);
		toast_cancel = (Button) dialog.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText(cancel_lable);
		LinearLayout showLinearLayout = (LinearLayout) dialog.findViewById(R.id.showLinearLayout);
		showLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.cancel() ;
				dialog.dismiss() ;
				
			}
		});
		toast_confirm = (Button) dialog.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText(confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel() ;
				dialog.dismiss() ;
		         ApplicationContext.callUp(BaseActivity.this, phone_number);
			}
		});
		message_content = (TextView) dialog.findViewById(R.id.toast_content);
		message_content.setText(content);
		if(!isFinishing()){
			dialog.show();
	    }
				
	}
	/**
	 * callbackLis gets false from the cancel button and true from the confirm button, each before
	 * the popup closes. Closing it with the back key does not call it at all.
	 */
	public void showTips(final CallBackLis callbackLis , int content , int cancel_lable, int confirm_lable){
		// 销毁原来的弹窗
		dismissDialog() ;
		// 新建一个弹窗
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置弹窗的布局
		dialog.setContentView(R.layout.toast_custom_view);
		toast_cancel = (Button) dialog.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText(cancel_lable);
		LinearLayout showLinearLayout = (LinearLayout) dialog.findViewById(R.id.showLinearLayout);
		showLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callbackLis.callBack(false);
				dialog.cancel() ;
				dialog.dismiss() ;
				
			}
		});
		toast_confirm = (Button) dialog.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText(confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callbackLis.callBack(true);
				dialog.cancel() ;
				dialog.dismiss() ;
		        
			}
		});
		message_content = (TextView) dialog.findViewById(R.id.toast_content);
		message_content.setText(content);
		if(!isFinishing()){
			dialog.show();
	    }
				
	}

	/**
	 * Does nothing in this class; a subclass may override it.
	 */
	public void publicMethod(Object object){
	};
	/**
	 * Bitmap decoded by isFirstComein; onDestroy recycles it.
	 */
	protected Bitmap firstBitmap;

	/**
	 * 空值显示为 "-"
	 *
	 * @param text
	 * @return
	 */
    protected String isEmpty(String text){
    	
    	// null, an empty string and the text "null" all show as "-". For example, isEmpty("null")
    	// returns "-" while isEmpty(" ") returns " " unchanged.
    	if(text == null || "".equals(text) || "null".equals(text)){
    		return "-" ;
    	}
    	return text ;
    }
	private void dismissDialog(){
		// 销毁原来的弹窗
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss() ;
			dialog.cancel() ;
			dialog = null ;
		}
	}
	/**
	 * ctx is used only when the first toast is created; later calls reuse that toast and ignore
	 * ctx.
	 */
	public void showToast(String text , Context ctx){
		if (mToast == null){
			mToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
		}else{
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	
	/**
	 * Resolves the resource id to text first, then reuses the shared toast as above.
	 */
	public void showToast(int resid , Context ctx){
		String text = getResources().getString(resid) ;
		if (mToast == null){
			mToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
		}else{
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	public void showToast(int resid){
		String text = getResources().getString(resid) ;
		if (mToast == null){
			mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		}else{
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
    public void showToast(String text){
		if (mToast == null){
			mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		}else{
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}

	/**
	 * Hides the shared toast if one exists; the instance is kept for reuse.
	 */
	public void cancelToast(){
		if (mToast != null){
			mToast.cancel();
		}
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		 
		ApplicationContext.printlnInfo("base_resume");
		// User data is read again on every resume, so a change saved with setUsers on another
		// screen shows here when the user comes back; dealer and location are not reloaded.
		getUsers(this);
	}
	

	@Override
	protected void onRestart() {
		super.onRestart();
		 
		ApplicationContext.printlnInfo("base_restart");
	}

	@Override
	protected void onPause() {
		super.onPause();
		 
		ApplicationContext.printlnInfo("base_pause");
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bitmap from isFirstComein is recycled once here, and the field is cleared so it is
		// not recycled twice.
		if (firstBitmap != null && !firstBitmap.isRecycled()) {
			firstBitmap.recycle();
			firstBitmap=null ;
		}
		// System.gc only requests a collection; the runtime may ignore it.
		System.gc();
		 
		ApplicationContext.printlnInfo("base_destory");
	}
	
	/**
	 * 获取广告图
	 */
	protected void getActivtyInfo(){
		
	}
	
	/**
	 * Empty hook that receives a position; a subclass may override it.
	 */
	public void advViewPagerOnClick(int position){
		
	}
	
	/**
	 * 是否是第一个次开启应用
	 * @param TAG
	 */
	protected void isFirstComein(String TAG, int topImageId, ImageView bgImv){
		// The TAG parameter is the preference key of a first-run flag and hides the class constant
		// of the same name; false means the screen has not been shown before.
		boolean isFirst = ApplicationContext.getBooleanValueFromSP(this,TAG);
		try {
			if(!isFirst){
				firstBitmap = BitmapFactory.decodeResource(getResources(), topImageId);
				bgImv.setImageBitmap(firstBitmap);
				bgImv.setVisibility(View.VISIBLE);
				// The flag is saved only after the image is decoded and shown, so an
				// OutOfMemoryError during decoding leaves it false and the image is tried again
				// next time.
				ApplicationContext.saveInfo2SP(this, TAG, Boolean.valueOf(true), 2);
			}else{
				if (bgImv!=null) {
					bgImv.setVisibility(View.GONE);
				}
				// From the second visit on, the image stays hidden and the getActivtyInfo hook
				// runs.
				getActivtyInfo();
			}
		} catch (OutOfMemoryError e) {
			// Running out of memory is handled like a repeat visit: the image is hidden and
			// getActivtyInfo runs.
			e.printStackTrace();	
			if (bgImv!=null) {
				bgImv.setVisibility(View.GONE);
			}
			getActivtyInfo();
		}
		
	}
	/**
	 * 在线支付数据返回
	 * @param order_sn
	 * @param paymethod
	 * @param paymethodName
	 */
	public void onLinePayBackMethod(String order_sn , String paymethod , String paymethodName){
		// Each check is nested in the one before, so only the first missing value, in the order
		// order_sn, member id, pay id, pay name, gets a toast. The request to PAYORDERSELECT_PATH
		// is sent only when all four are present.
		HashMap<String, String> backMap = new HashMap<String, String>() ;
		if(order_sn != null && !"".equals(order_sn)){
			backMap.put("order_sn", order_sn);
			// currentUser.id is an empty string, not null, when getUsers found no saved id.
			if(currentUser != null && !"".equals(currentUser.id)){
				backMap.put("member_id", currentUser.id);
				if(paymethod != null && !"".equals(paymethod)){
					backMap.put("pay_id", paymethod);
					if(paymethodName != null && !"".equals(paymethodName)){
						backMap.put("pay_name", paymethodName);
						BusinessServices.getWebData(this, backMap, ApplicationConfig.PAYORDERSELECT_PATH);
					}else{
						showToast("在线支付名称不能为空", this);
					}
				}else{
					showToast("在线支付ID不能为空", this);
				}
				
			}else{
				showToast("用戶ID不能为空", this);
			}
			
		}else{
			showToast("订单编号不能为空", this);
		}
		
	}

	/**
	 * 声音下载完毕
	 */
	public void voiceDownTimeOver(){
		
	}
	
}
