/*
 * Captures the context of an error for CrashLogUtils to write into a report. The constructor
 * copies the request fields parms, action, bug and voice from a BaseActivity, turning null into an
 * empty string. It adds the server message, device model, OS release and current time, and
 * classifies the connection through getNetworkCode and then getNetworkName. level and functionName
 * start empty for the caller to set.
 */
package com.privevia.client.app.main.crash;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.privevia.client.app.main.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashInfo {
	
	public Activity activity;
	
	/** 错误级别 */
	public String level;
	/** 上传参数 **/
	public String params;
	/** 上传参数action **/
	public String action;
	/** 上传参数bug **/
	public String bug;
	/** 上传参数voice **/
	public String voice;
	/** 服务器返回信息 **/
	public String serverMessage;
	
	/** 手机型号 **/
	public String model;
	/** Android 版本号 **/
	public String osVersion;
	/** 网络环境：无网络、wap、2G、3G、wifi **/
	public String networkType;
	/** 操作时间 **/
	public String time;
	/** 手机号 **/
	public String phoneNumber="10000000000";
	/** 会员id **/
	public String userId="123";
	/** 功能名称 **/
	public String functionName;

	
	public CrashInfo(BaseActivity activity,String serverMessage){
		this.activity = activity;
		this.params = activity.parms==null?"":activity.parms;
		this.action = activity.action==null?"":activity.action;
		this.bug = activity.bug==null?"":activity.bug;
		this.voice = activity.voice==null?"":activity.voice;
		this.serverMessage = serverMessage==null?"":serverMessage;
		this.model = Build.MODEL;
		this.osVersion = Build.VERSION.RELEASE;
		this.networkType = getNetworkName(getNetworkCode(activity));
		this.time = getCurrentTime();
		// The field defaults are replaced with empty strings and filled only when currentUser, its
		// phonenumber and its id are all non-null; a user missing either value leaves both empty.
		this.userId="";
		this.phoneNumber = "";
		if(activity.currentUser!=null && activity.currentUser.phonenumber!=null && activity.currentUser.id!=null){
			this.phoneNumber = activity.currentUser.phonenumber==null?"":activity.currentUser.phonenumber;
			this.userId = activity.currentUser.id==null?"":activity.currentUser.id;
		}
		
		level = "";
		functionName = "";
	}
	
	/**
	 * Returns a code that getNetworkName turns into text: 0 means not connected, 1 mobile with a
	 * proxy host, 2 or 3 mobile as decided by isThreeG, and 4 wifi. A connected type other than
	 * WIFI or MOBILE also stays 0.
	 */
	private int getNetworkCode(Context context) {
		int state = 0;
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo == null || !networkInfo.isConnected()) {
			state = 0;
		} else {
			String netWorkName = networkInfo.getTypeName();
			if (netWorkName.equalsIgnoreCase("WIFI")) {
				state = 4; // WIFI
			} else if (netWorkName.equalsIgnoreCase("MOBILE")) {
				// A non-empty default proxy host is counted as the proxy (wap) case and is checked
				// before the 3G test.
				String proxyHost = Proxy.getDefaultHost();
				if (!TextUtils.isEmpty(proxyHost)) {
					state = 1; // wap网络
				} else {
					if( isThreeG(context)){
						state = 3; // 3G网络
					}else{
						state = 2; // 2G
					}
				}
			}
		}
		return state;
	}

	/**
	 * 获取当前时间
	 */
	private String getCurrentTime(){
		// A new formatter is built on each call because SimpleDateFormat keeps mutable state; the
		// pattern gives local time down to the second.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String str = format.format(curDate);
        if(str==null){
        	return "";
        }
        return str;
	}
	
	/**
	 * 网络名称
	 * 
	 * @param netWorkType
	 */
	private String getNetworkName(int netWorkType) {
		// Any code outside 1 to 4 gets the same text as 0.
		String strRet = null;
		switch (netWorkType) {
		case 1:
			strRet = "wap";
			break;
		case 2:
			strRet = "2G";
			break;
		case 3:
			strRet = "3G";
			break;
		case 4:
			strRet = "wifi";
			break;
		case 0:
			strRet = "无网络";
			break;
		default:
			strRet = "无网络";
			break;
		}

		return strRet;
	}
	
	/**
	 * 是否是3G网络
	 */
	private boolean isThreeG(Context context) {
		boolean flag = false;
		// The type comes from the telephony service's current data network, independent of the
		// connectivity check in getNetworkCode.
		TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int networkType = mTelephonyManager.getNetworkType();
		// UMTS, EVDO 0/A/B, eHRPD, HSDPA/HSUPA/HSPA/HSPA+ and LTE count as 3G; every other type
		// falls to false and is reported as 2G.
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			flag = false;
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			flag = true;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_LTE:
			flag = true;
			break;
		default:
			break;
		}
		return flag;
	}
	
}
