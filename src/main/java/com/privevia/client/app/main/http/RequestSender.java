/*
 * Builds signed POST requests for activities, sends them through xUtils HttpUtils and routes each
 * response through one of several callback classes; it also drives the SMS code countdown. Most
 * helpers turn the parameter map into JSON sent as data. They digest the action, the map's query
 * string and secretKey into mac, add Terminal=android and record parms and action on the activity
 * before sending. The static loadingDialog is shared with the callbacks through showLoading and
 * dismissLoading. The countdown fields are shared with CountdownTask and CodeTimerHandler.
 * requestSmsCode has to run before startCountdown, because CountdownTask calls equals on
 * activityClassName and uses the activity stored there.
 */
package com.privevia.client.app.main.http;

import android.os.Handler;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.base.BaseTableActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.utils.BeanParser;
import com.privevia.client.app.main.utils.LoadingDialog;

import java.util.HashMap;

public class RequestSender {
	
	/**
	 * One dialog is tracked at a time; each show replaces it and each dismiss clears it.
	 */
	private static LoadingDialog loadingDialog;
	/**
	 * Each send assigns a fresh HttpUtils with ApiConfig.timeoutMillis, so the field holds only
	 * the latest instance.
	 */
	private static HttpUtils httpUtils;
	
	/**
	 * Appended as the last part of every string digested into the mac parameter.
	 */
	static String secretKey = "MAC_SECRET_KEY_PLACEHOLDER";
	
	/**
	 * Text shown after the number on the button; startCountdown reads it from
	 * R.string.countdown_prompt.
	 */
	static String countdownSuffix;
	/**
	 * Holds "RegisterInfoActivity" or "ForgotPasswordActivity", set by requestSmsCode, and selects
	 * which stored activity the countdown updates.
	 */
	static String activityClassName;
	static RegisterInfoActivity registerActivity;
	static ForgotPasswordActivity forgotActivity;
	/**
	 * Remaining seconds; CountdownTask decrements it before each check.
	 */
	static int countdown = 0;
	/**
	 * Created with no Looper argument, so it posts to the Looper of the thread that initializes
	 * RequestSender.
	 */
	static Handler codeTimerHandler = new CodeTimerHandler();
	static Runnable countdownTask = new CountdownTask();
	
	/**
	 * 强行结束倒计时使之可重新发送短信验证码
	 */
	public static void finishCountdown(){
		// It is set to 1, not 0, because CountdownTask decrements before testing: the next tick
		// reaches 0 and restores the button. If no tick is pending, nothing restores the button.
		countdown = 1;
	}
	
	public static void startCountdown(BaseActivity activity){
		// The first tick runs at once with delay 0 and decrements to 59, so the button shows 59
		// plus the suffix right away.
		countdown = 60;
		//倒计时后缀文字资源
		countdownSuffix = activity.getResources().getString(R.string.countdown_prompt);
		// A pending tick is removed first, so a second start does not run two chains that both
		// decrement the shared count.
		codeTimerHandler.removeCallbacks(countdownTask);
		codeTimerHandler.postDelayed(countdownTask, 0);
	}
	
	/**
	 * Sends params by POST with TipCallBack, which shows the network error tip on failure instead
	 * of calling onHttpFailure.
	 */
	public static void postRequest(BaseActivity activity, String url, boolean needDispose, RequestParams params){
		httpUtils = new HttpUtils(ApiConfig.timeoutMillis);
		httpUtils.send(
			HttpRequest.HttpMethod.POST, //POST
			url, //请求的链接
			params, //请求参数
			new TipCallBack(activity, needDispose) //回调函数
		);
	}
	
	/**
	 * Same as postRequest, but the callback is BaseActivityCallBack, which also receives the
	 * dispose flag.
	 */
	private static void postRequestWithFlag(BaseActivity activity, String url, boolean needDispose, RequestParams params,
			boolean dispose){
		httpUtils = new HttpUtils(ApiConfig.timeoutMillis);
		httpUtils.send(
			HttpRequest.HttpMethod.POST, //POST
			url, //请求的链接
			params, //请求参数
			new BaseActivityCallBack(dispose, activity, needDispose) //回调函数
		);
	}
	
	/**
	 * POST with no parameters, answered through ShowDataCallBack.
	 */
	private static void postRequest(BaseActivity activity, String url, boolean needDispose){
		httpUtils = new HttpUtils(ApiConfig.timeoutMillis);
		httpUtils.send(
			HttpRequest.HttpMethod.POST, //POST
			url, //请求的链接
			null, //请求参数
			new ShowDataCallBack(activity, needDispose) //回调函数
		);
	}
	
	/**
	 * 获取本地商超数据 
	 * @param activity
	 */
	public static void requestCityDealer(BaseActivity activity,HashMap<String,String> paramsMap){
		try {
			// Only the action name and secretKey are digested. The mac and Terminal go into the
			// URL, and paramsMap is not sent; it is only recorded in activity.parms.
			String orStr = "action=GetCityDealer"+secretKey;
			String MD5Salt = CommonUtils.md5Sixteen(orStr);
			
			String url = ApiConfig.buildActionUrl(ApiConfig.getCityDealerAction)+"&mac="+MD5Salt+"&Terminal=android";

			System.out.println(url);
			//提交参数
			activity.parms = paramsMap.toString();
			activity.action = "获取超市数据";
			postRequest(activity,url,true);
		} catch (Exception e) {
			// Any exception while building the request is printed and swallowed here, so nothing
			// is sent and no callback runs; every helper below does the same.
			e.printStackTrace();
		}
	}
	/**
	 * 发送短信验证码
	 * @param key 活动标识，需要与倒计时接口中对应，参考发送短信验证码和获取短信验证码
	 * @param paramsMap 所需参数 手机号码
	 */
	public static void requestSmsCode(BaseActivity activity, HashMap<String, String> paramsMap, String key){
		try {
			// If key is null or names neither activity, action and api stay empty and the request
			// is still sent.
			String action = "";
			String api = "";
			if(key != null){
				activityClassName = key;
				// The cast needs activity to be the class the key names; a mismatch throws
				// ClassCastException, which the catch below swallows.
				if(activityClassName.equals("ForgotPasswordActivity")){
					forgotActivity = (ForgotPasswordActivity)activity;
					action = "SendNewCode";
					api = ApiConfig.sendNewCodeAction;
				}else if(activityClassName.equals("RegisterInfoActivity")){
					registerActivity = (RegisterInfoActivity)activity;
					action = "SendCode";
					api = ApiConfig.sendCodeAction;
				}
			}
			
			String params = CommonUtils.toQueryString(paramsMap);
			String data = CommonUtils.toJsonString(paramsMap);
			// The mac is taken over the map's query string and data is the JSON of the same map;
			// here action is not added as a parameter and only enters the digest and the URL built
			// from api.
			String orStr = "action="+action+"&"+params + secretKey;
			System.out.println("action="+action+"&"+params + "\n====================\n" + data);
			String MD5Salt = CommonUtils.md5Sixteen(orStr);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter("Terminal", "android");
			//提交参数
			activity.parms = data;
			activity.action = action;
			//构造带参数的URL
			String url = ApiConfig.buildActionUrl(api);
			//发送请求
			sendRequest(activity, url, true, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same parameters as postFormAction plus fieldName=path. That pair is left out of the mac
	 * digest, and only the path string is sent as a query value.
	 */
	public static void uploadWithField(BaseActivity activity, HashMap<String, String> paramsMap, String fieldName, 
			String path, String action){
		try {
			
			//把参数连接成字符串
			String params = CommonUtils.toQueryString(paramsMap);
			String data = CommonUtils.toJsonString(paramsMap);
			//对参数和密匙进行摘要运算得到sig
			String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("action", action);
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter(fieldName, path);
			requestParams.addQueryStringParameter("Terminal", "android");
			String url = ApiConfig.getMemberApiUrl();
			System.out.println("上传参数：" + requestParams.getQueryStringParams());
			//提交参数
			activity.parms = data;
			activity.action = action;
			//发送请求
			sendRequest(activity, url, true, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the standard action, data, mac and Terminal parameters through postRequestWithFlag,
	 * passing dispose on to BaseActivityCallBack.
	 */
	public static void postAction(BaseActivity activity, HashMap<String, String> paramsMap, String action, boolean dispose){
		try {
			
			//把参数连接成字符串
			String params = CommonUtils.toQueryString(paramsMap);
			String data = CommonUtils.toJsonString(paramsMap);
			//对参数和密匙进行摘要运算得到sig
			String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("action", action);
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter("Terminal", "android");
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(requestParams.getQueryStringParams());
			//提交参数
			activity.parms = data;
			activity.action = action;
			//发送请求
			postRequestWithFlag(activity, url, true, requestParams,dispose);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 表单
	 */
	public static void postFormAction(BaseActivity activity, HashMap<String, String> paramsMap, String action){
		try {
			
			//把参数连接成字符串
			String params = CommonUtils.toQueryString(paramsMap);
			String data = CommonUtils.toJsonString(paramsMap);
			//对参数和密匙进行摘要运算得到sig
			String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("action", action);
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter("Terminal", "android");
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(requestParams.getQueryStringParams());
			//提交参数
			activity.parms = data;
			activity.action = action;
			//发送请求
			sendRequest(activity, url, true, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 表单
	 */
	public static void postFormActionWithMac(BaseActivity activity, HashMap<String, String> paramsMap, String action){
		try {
			
			//把参数连接成字符串
			String params = CommonUtils.toQueryString(paramsMap);
			String data = CommonUtils.toJsonString(paramsMap);
			//对参数和密匙进行摘要运算得到sig
			String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("action", action);
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter("Terminal", "android");
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(requestParams.getQueryStringParams());
			//提交参数
			activity.parms = data;
			activity.action = action;
			//发送请求
			sendRequest(activity, url, true, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * PostData 
	 */
	public static void postData(BaseActivity activity, HashMap<String, String> paramsMap, HashMap<String, String> paramsFileMap,String url){
		// Hands the maps and URL to PostDataTask and starts it with argument 0; no mac is computed
		// here.
		new PostDataTask(activity,paramsMap,url,paramsFileMap).execute(0);
	}
	
	/*
	 * 崩溃信息PostData 
	 */
	public static void postBug(BaseActivity activity, HashMap<String, String> paramsMap, HashMap<String, String> paramsFileMap,String url){
		// Same hand-off as postData, but to PostBugTask.
		new PostBugTask(activity,paramsMap,url,paramsFileMap).execute(0);
	}
	
	public static void postJsonAction(BaseActivity activity, HashMap<String, String> paramsMap, String action){
		try {
			
			//把参数连接成字符串
			String params = CommonUtils.toQueryString(paramsMap);
			// data comes from BeanParser.toJson here, not CommonUtils.toJsonString, while the mac
			// is still taken over the query string.
			String data = BeanParser.toJson(paramsMap);
			//对参数和密匙进行摘要运算得到sig
			String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("action", action);
			requestParams.addQueryStringParameter("data", data);
			requestParams.addQueryStringParameter("mac", MD5Salt);
			requestParams.addQueryStringParameter("Terminal", "android");
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(requestParams.getQueryStringParams());
			//提交参数
			activity.parms = data;
			activity.action = action;
			//发送请求
			sendRequest(activity, url, true, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
		/**
		 * 带 action、data、mac、Terminal 参数的 post 请求，回调到 BaseTableActivity
		 */
		public static void postTableAction(BaseTableActivity activity, HashMap<String, String> paramsMap, String action){
			try {
				
				//把参数连接成字符串
				String params = CommonUtils.toQueryString(paramsMap);
				String data = CommonUtils.toJsonString(paramsMap);
				//对参数和密匙进行摘要运算得到sig
				String MD5Salt = CommonUtils.md5Sixteen("action="+action+"&"+params + secretKey);
				RequestParams requestParams = new RequestParams();
				requestParams.addQueryStringParameter("action", action);
				requestParams.addQueryStringParameter("data", data);
				requestParams.addQueryStringParameter("mac", MD5Salt);
				requestParams.addQueryStringParameter("Terminal", "android");
				String url = ApiConfig.getMemberApiUrl();
				System.out.println(requestParams.getQueryStringParams());
				//发送请求
				postTableRequest(activity, url, true, requestParams);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	/**
	 * Same POST as sendRequest, but the callback is TableActivityCallBack.
	 */
	private static void postTableRequest(BaseTableActivity activity, String url, boolean needDispose, RequestParams params){
		httpUtils = new HttpUtils(ApiConfig.timeoutMillis);
		httpUtils.send(
			HttpRequest.HttpMethod.POST, //POST
			url, //请求的链接
			params, //请求参数
			new TableActivityCallBack(activity, needDispose) //回调函数
		);
	}
	
	/**
	 * Shared sender for most signed helpers; ForwardCallBack passes failures to
	 * activity.onHttpFailure.
	 */
	private static void sendRequest(BaseActivity activity, String url, boolean needDispose, RequestParams params){
		httpUtils = new HttpUtils(ApiConfig.timeoutMillis);
		httpUtils.send(
			HttpRequest.HttpMethod.POST, //POST
			url, //请求的链接
			params, //请求参数
			new ForwardCallBack(activity, needDispose) //回调函数
		);
	}
	
	static void showTableLoading(BaseTableActivity activity){
		dismissLoading();
		// dismissLoading has just set the field to null, so every call creates a new dialog for
		// this activity.
		if(loadingDialog == null){
			loadingDialog = LoadingDialog.createLoadingDialog(activity);
			//加载提示文字资源
			loadingDialog.setMessage(activity.getString(R.string.data_uploading_txt));
		}
		// The dialog is created and stored even when the activity is finishing, but it is only
		// shown while the activity is alive; the next dismissLoading clears it.
		if(activity != null && !activity.isFinishing()){
			loadingDialog.show();
		}
	}
	
	static void showLoading(BaseActivity activity){
		dismissLoading();
		// The field is always null after dismissLoading, so each call builds a fresh dialog tied
		// to the given activity.
		if(loadingDialog == null){
			loadingDialog = LoadingDialog.createLoadingDialog(activity);
			//加载提示文字资源
			loadingDialog.setMessage(activity.getString(R.string.data_uploading_txt));
		}
		if(activity != null && !activity.isFinishing()){
			loadingDialog.show();
		}
	}
	
	static void dismissLoading(){
		// Safe to repeat: after the first call the field is null and later calls do nothing, so
		// callbacks can call it on every path.
		if(loadingDialog != null){
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
}
