/*
 * Shows a web page opened from a home-page ad or a push notification. The page URL gets member,
 * dealer, signature, location and session parameters, and the activity itself is exposed to page
 * script as "privevia_client_app", so the page can open native screens (goods, cart, order
 * confirmation, login, home) or start WeChat sharing. Two network flows share the type field: type
 * 1 fetches the cart count through its own xUtils POST, and type 3 calls the member-share API
 * through BusinessServices and is answered in disposeData. Share outcomes arrive through
 * PlatformActionListener and are passed to the main-thread handler as messages.
 */
package com.privevia.client.app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.SharedComData;
import cn.sharesdk.onekeyshare.bean.ShareContent;
import cn.sharesdk.onekeyshare.bean.ShareData;
import cn.sharesdk.onekeyshare.utils.ShareUtil;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberShareBeans;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;
import com.privevia.client.app.main.utils.ProgressWebView;
import com.privevia.client.app.main.utils.ShareWeChatCircleUtils;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页的推荐广告页面(接收推送后跳转页面)
 */
public class TopAdvActivity extends BaseActivity implements PlatformActionListener, UiLis {
	
	@Bind(R.id.webView)ProgressWebView webView ; 
	@Bind(R.id.top_title_content)TextView top_title_content ;
	@Bind(R.id.push_tv_ll)LinearLayout push_tv_ll ; 
	@Bind(R.id.left_close_button)ImageButton left_close_button ; 
	@Bind(R.id.closeButton)Button closeButton ; 
	@Bind(R.id.push_textView)TextView push_textView ; 
	
	private String url ; 
	private String title ; 
	private String pushMessage ; 
	/**
	 * Picks the response handler: 1 means cart count (read in httpRequestPostActivity), 3 means
	 * member share (read in disposeData). It must be set before the matching request is sent.
	 */
	private int type = 1 ; 
	private String comeinUrl ="";//记录网页url
	/**
	 * The default is overwritten in initData by the "dealer_id" intent extra, and in onResume by
	 * the current dealer after a login.
	 */
	String dealer_id = "3" ; 
	/*分享*/
	private String share_url;
	private String share_title;
	private String share_imageUrl;
	private String share_content;
	private static final int MSG_ACTION_CCALLBACK = 2;
	/**
	 * Limits the cart-count request to one automatic retry. updateShoppingCartNum resets it for
	 * each new request.
	 */
	private boolean cartNumRetried = false;
	
	/**
	 * arg1 chooses the outcome: 1 success, 2 error, 3 cancel, as set by onComplete, onError and
	 * onCancel. The handler is created during construction, so it posts to the main looper and can
	 * show toasts for share callbacks that arrive on other threads.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 1: {
				Toast.makeText(TopAdvActivity.this, "分享成功", Toast.LENGTH_LONG).show();
				ApplicationContext.printlnInfo("分享回调成功------------");
			}
				break;
			case 2: {
				// 失败
				String expName = msg.obj.getClass().getSimpleName();
				if ("WechatClientNotExistException".equals(expName)
						|| "WechatTimelineNotSupportedException"
								.equals(expName)
						|| "WechatFavoriteNotSupportedException"
								.equals(expName)) {
					Toast.makeText(TopAdvActivity.this,
							"微信客户端不存在", Toast.LENGTH_SHORT).show();
				}
			}
				break;
			case 3: {
				// 取消
				Toast.makeText(TopAdvActivity.this, "分享取消",
						Toast.LENGTH_SHORT).show();
			}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView inflates the WebView, so the reflected callback points at the
		// application's WindowManager rather than this activity's.
		this.setConfigCallback((WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE));
		ShareSDK.initSDK(this);
		setContentView(R.layout.activity_topadv);
		ButterKnife.bind(this); 
		initData(); 
	}

 	//初始化控件
 	private void initData(){
 		// These base-class loaders run before openUrl, which reads currentUser, browse_id and
 		// myLocation.
 		getUsers(this);
		getDealer(this);
		getBrowse();
		getLocation(this);
 		left_close_button.setVisibility(View.VISIBLE);
 		title = getIntent().getStringExtra("title");
 		dealer_id = getIntent().getStringExtra("dealer_id"); 
 		pushMessage = getIntent().getStringExtra("pushMessage");
 		url = getIntent().getStringExtra("url"); 
 		comeinUrl =url;
 		// With a page URL, the push bar and close button are hidden. With no URL but a push
 		// message, the message and close button are shown. With neither, visibility stays as the
 		// layout sets it.
 		if (comeinUrl != null && !comeinUrl.equals("")) {
			push_tv_ll.setVisibility(View.GONE);
			closeButton.setVisibility(View.GONE);
		} else  {		
			if(pushMessage != null && !pushMessage.equals("")){
				push_textView.setText(pushMessage);
				push_tv_ll.setVisibility(View.VISIBLE);
				push_textView.setVisibility(View.VISIBLE);
				closeButton.setVisibility(View.VISIBLE);
			}
		}
 		if(!StringUtils.isEmpty(title)){
			top_title_content.setText(title);
		}else{
			top_title_content.setText("生活圈C");
		}
 		
 		webView.getSettings().setJavaScriptEnabled(true);
 		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// The bridge is registered here first. openUrl then keeps or removes it through
		// offerBridgeTo according to the page host.
		webView.addJavascriptInterface(this, "privevia_client_app");
		
 		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
 		
 		openUrl(url);
 	}
 	
 	private void openUrl(String url){
 		if(!StringUtils.isEmpty(url)){
 			String member_id = "member_id=" ; 
 			if(currentUser != null && currentUser.id != null ){
 				member_id = member_id + currentUser.id ;
 			}
 			dealer_id = "dealer_id=" + dealer_id; 
 			url = url + "?"+member_id + "&" + dealer_id; 
 			// The mac signs the member and dealer pair followed by the constant suffix, so the
 			// page can check that those two values came from the app.
 			String str = member_id + "&" + dealer_id + "YOUR_MAC_SALT" ;
 			String mac = ApplicationContext.encryptDataByString2(str); 
 			url = url + "&mac=" + mac + "&version=" + ApplicationContext.getVersionCode(this)
 					+ "&browse_id=" + browse_id  + "&lng=" + myLocation.lng
 					+ "&wng=" + myLocation.wng ;
 			String sid = "&sid=" + (ApplicationContext.getSessionId()==null?"":ApplicationContext.getSessionId());
 			url = url + sid ;
 			// The timestamp makes every load URL distinct, so a cached copy is not reused.
 			url = url + "&currentTime=" + System.currentTimeMillis() ;
 			ApplicationContext.printlnInfo(url);
 			LogUtils.i("url===="+url);
 			// The bridge is decided before loadUrl, so the page starts with or without the
 			// interface.
 			offerBridgeTo(url);
 			webView.loadUrl(url); 
 		}
		// Returning true takes every link click away from the WebView's own loading and sends it
		// back through loadurl, so each navigation passes through offerBridgeTo. The client is
		// only set after the first loadUrl.
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {// 每点链接一次都会调用一次
				ApplicationContext.printlnInfo("url:" + url);
				String tyMethod = "";
				loadurl(view, url,tyMethod);
				return true;
			}
		});
 	}
 	
 	/**
	 * The script bridge is offered only to the app's own pages (ApiConfig.pageHosts); any other
	 * page loads without it.
	 */
	private void offerBridgeTo(String url) {
		if (Arrays.asList(ApiConfig.pageHosts).contains(Uri.parse(url).getHost())) {
			webView.addJavascriptInterface(this, "privevia_client_app");
		} else {
			webView.removeJavascriptInterface("privevia_client_app");
		}
	}

	/**
	 * webView加载url
	 * @param view
	 * @param string
	 * @param param
	 */
	public void loadurl(final WebView view, final String string , final String param ) {
		// post queues the load on the view's UI thread. param is appended verbatim;
		// shouldOverrideUrlLoading passes an empty string, so the clicked URL loads unchanged.
		view.post(new Runnable() {
			@Override
			public void run() {
				offerBridgeTo(string + param);
				view.loadUrl(string + param);
			}
		});
	}
 	
 	@OnClick(R.id.left_button) public void leftOnClik(View view){
		// The back arrow first steps back through the page history and closes the activity only
		// when there is none.
		if(webView.canGoBack()){
			webView.goBack(); 
		}else{
			finish();
		}
	}
 	
 	@OnClick(R.id.left_close_button) public void leftCloseOnClik(View view){
 		finish();
 	}
 	
 	@OnClick(R.id.closeButton) public void closeOnClik(View view){
 		finish();
 	}
 	
 	@JavascriptInterface
 	public void updateShoppingCartNum(Uri uri){
 		ApplicationContext.printlnInfo("更新购物车数量");
 		// Resets the retry flag so this new request may retry once on failure.
 		cartNumRetried = false;
 		getCartNum();
 	}
 	
 	/**
 * 登录
 */
	@JavascriptInterface
	public void loadFun(String phoneNumber) {
		ApplicationContext.printlnInfo("登录:" + phoneNumber);
		// Sets the flag that onResume checks and clears to reload the page with the current
		// dealer. The login screen gets comeinUrl and the title so it can return to this page.
		ApplicationContext.isLogin = true;
		startActivity(new Intent(this, LoginActivity.class)
				.putExtra("isWebComin", true).putExtra("comeinUrl", comeinUrl)
				.putExtra("advTtitle", title));
		finish();
	}
 	 
 	/**
	 * 返回主界面
	 * @param uri
	 */
	@JavascriptInterface
	public void returnHome(Uri uri){
		ApplicationContext.printlnInfo("首页");
		// Closes the other tracked activities, matched by name, before starting the main screen,
		// so the back stack does not pile up.
		ExitApplication.getInstance().closeActivityUnlessByName("TopAdvActivity");
		startActivity(new Intent(this, AppMainActivity.class));
		finish();
	}
	
	@JavascriptInterface
	public void shoppingCart(String content){
		ApplicationContext.printlnInfo("购物车");
		ApplicationContext.printlnInfo("shoppingCart:"+content);
		// content is a dealer id. A null content throws NullPointerException at equals, and a
		// non-numeric id throws NumberFormatException. An empty id keeps the current dealer, and
		// the cart opens either way.
		if(!content.equals("")){
			String dealerId =  content;
			currentDealer = new Supermarkets(); 
			currentDealer.dealer_id = Integer.parseInt(dealerId);
			setDealer(currentDealer);
		}
		startActivity(new Intent(this,NewShoppingCartActivity.class));
	}
	
	@JavascriptInterface
	public void orderConfirmation(String params){
		Map<String , String> parMap = new HashMap<String, String>();
		// Example: "payType=2&note=" gives {payType=2, note=""}. A pair with no "=" maps its name
		// to "".
		if(params!=null&&!"".equals(params.trim())){
    		String []paramArray=params.split("&");
    		for (String params_string : paramArray) {
				if(params_string!=null&&!"".equals(params_string)){
					String[] array=params_string.split("=");
					parMap.put(array[0], array.length > 1 ? array[1] : "");
				}
			}
    	}
		ApplicationContext.printlnInfo("订单确认"+params);
		Uri uri = Uri.parse(params);
		if(uri != null){
			String paymethod = parMap.get("payType");
			// The dealer comes from currentDealer, not from params. If payType is missing,
			// String.valueOf turns the null into the text "null".
			startActivity(new Intent(this,ConfirmOrdersActivity.class)
			.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id))
			.putExtra("paymethod", String.valueOf(paymethod))
			.putExtra("paymethodName", "在线支付")
			.putExtra("isEnable", true));
			finish();
		}
	}
	
	/**
	 * Routes a scheme URI by host. Only returnHome and updateShopCartNum call a method; the other
	 * named hosts do nothing. Every call then logs the URI's parts.
	 */
	private void controller(String uriSchemeString){
		String scheme;
		Uri uri = Uri.parse(uriSchemeString);
		scheme = uri.getScheme();
		String host = uri.getHost();
		if("returnHome".equals(host)){
			returnHome(uri);
		}else if("orderConfirmation".equals(host)
				||"shoppingCart".equals(host)
				||"loadFun".equals(host)
				){
		}else if("updateShopCartNum".equals(host)){
			updateShoppingCartNum(uri);
		}else if("loadGoodsInfo".equals(host)||"loadGoodsList".equals(host)||"searchGoodsList".equals(host)){
		}else if("shareWeiXin".equals(host)){
			//微信分享
		}
		ApplicationContext.printlnInfo("scheme:"+ scheme) ;
		ApplicationContext.printlnInfo("uri.getHost():"+ uri.getHost()) ;
		ApplicationContext.printlnInfo("uri.getPath():"+ uri.getPath()) ;
		ApplicationContext.printlnInfo("uri.getPort():"+ uri.getPort()) ;
		ApplicationContext.printlnInfo("uri.getEncodedPath():"+ uri.getEncodedPath()) ;
		ApplicationContext.printlnInfo("uri.getQuery(\"JumpMethod\"):"+ uri.getQueryParameter("JumpMethod")) ;
		ApplicationContext.printlnInfo("uri.getQuery(\"goodsId\"):"+ uri.getQueryParameter("goodsId")) ;
		ApplicationContext.printlnInfo("uri.getQuery().toString():"+ uri.getQuery().toString()) ;
	}
	
	/**
	 * 商品列表
	 * @param str
	 */
	@JavascriptInterface
	public void loadGoodsList(String str ){
		ApplicationContext.printlnInfo("loadGoodsList:"+ str) ;
		// If the map is null or has no class_id, nothing opens and this page stays.
		Map<String, String> map = ApplicationContext.formatString2Map(str);
		if(map!=null && map.get("class_id")!=null){
			String class_id = map.get("class_id");
			Bundle bundle = new Bundle();
			bundle.putString("class_id", class_id);
			startActivity(new Intent(this,DealerClassListActivity.class)
			.putExtra("bundle", bundle));
			finish();
		}
	}
	
	/**
	 * 微信分享
	 * @param str
	 */
	@JavascriptInterface
	public void shareWeiXin(String str) {
		ApplicationContext.printlnInfo("shareWeiXin:" + str);
		Map<String, String> map = ApplicationContext.formatString2Map(str);
		// Only non-null values overwrite, so a field missing from this call keeps its value from
		// an earlier share.
		if (map != null) {
			if (map.get("title") != null) {
				share_title = map.get("title");
			}
			if (map.get("picURL") != null) {
				share_imageUrl = map.get("picURL");
			}
			if (map.get("contentText") != null) {
				share_content = map.get("contentText");
			}
			if (map.get("contentURL") != null) {
				share_url = map.get("contentURL");
			}
		}
		shareContent();
	}
	 
	/**
	 * 分享内容
	 */
	public void shareContent() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.clear();
		dataMap.put("member_id", currentUser == null ? "" : currentUser.id);
		dataMap.put("order_sn", "");
		dataMap.put("share_type", SharedComData.ShdPsTy);
		// Set before the request so disposeData reads the member-share reply as type 3.
		type=3;
		BusinessServices.getWebData(this,this,dataMap, ApplicationConfig.MEMBERSHARE_API_PATH);
	}
	
	/**
	 * 搜索商品列表
	 * @param str
	 */
	@JavascriptInterface
	public void searchGoodsList(String str ){
		ApplicationContext.printlnInfo("searchGoodsList:"+ str) ;
		Map<String, String> map = ApplicationContext.formatString2Map(str);
		if(map!=null && map.get("goods_name")!=null){
			String classname = map.get("goods_name");
			startActivity(new Intent(this,InternalGoodsActivity.class)
			.putExtra("classname",classname));
			finish();
		}
	}
	
	/**
	 * 商品详细
	 * @param str
	 */
	@JavascriptInterface
	public void loadGoodsInfo(String str ){
		ApplicationContext.printlnInfo("loadGoodsInfo:"+ str) ;
		Map<String, String> map = ApplicationContext.formatString2Map(str);
		if(map!=null && map.get("goodsId")!=null){
			String goodsId = map.get("goodsId");
			startActivity(new Intent(this,NewGoodsDetailActivity.class)
			.putExtra("goods_id", goodsId));
			finish();
		}
	}
	/**
	 * 一键下单页面
	 */
	@JavascriptInterface
	public void getYiJianXiaDanWhere(String url){
		// Passes only the last character of the URL, e.g. "...where=2" gives "2". An empty string
		// throws StringIndexOutOfBoundsException.
		startActivity(new Intent(this, YiJianXiaDanActivity.class)
		.putExtra("yijianxiadan_where",url.substring(url.length()-1)));
	}
	
	/** ----------------------------------------------网络请求---------------------------------------------------------- */
	/**
	 * 获取购物车数量 
	 */
	private void getCartNum() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		// Needs currentUser and currentDealer to be set. Either one being null throws here.
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		type = 1;
		getWebDataActivity(dataMap, ApplicationConfig.VIEWCARTNUM_PATH);
	}
	
	/**
	 * 请求访问所有的url路径
	 * @param dataMap
	 * @param actionName
	 */
	public void getWebDataActivity(HashMap<String, String> dataMap, String actionName) {
		try {
			// tn and tstamp are added to the same map before it is serialised, so they are
			// included in both the params string and the JSON data.
			HashMap<String, String> randomKey = ApplicationContext.getRandomKey();
			dataMap.put("tn", randomKey.get("arrayIndex"));
			dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
			String params = ApplicationContext.format2String(dataMap);
			String data = ApplicationContext.format2Json(dataMap);
			// Example: action "X" with params "a=1&tn=..." signs "action=X&a=1&tn=..." followed by
			// the random key's keyvalue. The server can only check the mac with the same key,
			// chosen by tn.
			String mac = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
			mac = ApplicationContext.encryptDataByString(mac);
			RequestParams hparams = new RequestParams();
			hparams.addQueryStringParameter("action", actionName);
			hparams.addQueryStringParameter("data", data);
			hparams.addQueryStringParameter("mac", mac);
			hparams.addQueryStringParameter("Terminal", "android");
			hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
			String url = ApplicationConfig.getSimpleAccountPath();
			ApplicationContext.printlnInfo(hparams.getQueryStringParams());
			httpRequestPostActivity(url, hparams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void httpRequestPostActivity(String url, RequestParams hparams) {
			
			HttpUtils http = new HttpUtils(ApplicationConfig.TIMEOUT);
			http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.info("启动连接服务。。。");
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.info("网络异常...msg" + error.getMessage() );
				// Only a type 1 request retries, and only once, because the flag stays set until
				// updateShoppingCartNum clears it.
				if(type==1 && !cartNumRetried){
					cartNumRetried = true;
					getCartNum();
				}
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.info("请求成功，返回数据...");
				String result = responseInfo.result;
				LogUtil.info("result=====" + result);	
				// A success is only handled for type 1. The count is stored globally only when the
				// reply's own type is 1.
				if(type==1){
					ViewCartNum viewCartNum = JSONUtil.formatViewCartNum(StringUtils.disposeEmpty(result));
					ApplicationContext.printlnInfo(result);
					if(viewCartNum!=null&&viewCartNum.type==1){
						ApplicationContext.cartCount = viewCartNum.cart_num ;
					}
				}
			}
			
		}); 
	}
	
	/** ----------------------------------------------分享---------------------------------------------------------- */
	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = platform;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> values) {

		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		// The Throwable goes in obj so the handler can choose its toast by exception class name.
		t.printStackTrace();

		// 失败的回调，arg2:动作类型，obj:异常对象
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 2;
		msg.arg2 = action;
		msg.obj = t;
		handler.sendMessage(msg);
	}
	
	/**
	 * 实现UiLis的接口
	 */
	@Override
	public void onHpStart() {
		// Calls the activity's onStart directly when a BusinessServices request starts.
		onStart();
	}
	
	@Override
	public void onUpdateUi(String result) {
		Log.i("result", result);
		ShareContent ct = JSONUtil.loadFromJson(result,
				ShareContent.class);
		// All four share values must be set. They are cleared after use, so a later share needs a
		// fresh shareWeiXin call.
		if (share_content!= null&&share_url!=null&&share_imageUrl!=null&&share_title!=null) {
			ShareData data = new ShareData();
			data.share_content = share_content;
			data.share_url = share_url;
			data.share_img = share_imageUrl;
			data.share_title = share_title;
			ct.data = data;
			share_title = null;
			share_imageUrl = null;
			share_url = null;
			share_content = null;
			ShareUtil.share(this, this, ct);
		}
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		onHttpFailure(error, msg);
	}
	
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString(); 
		// A reply of type 1 with data opens WeChat Moments with the stored share values. A null
		// bean, or type 1 without data, shows a failure tip. Any other reply type shows nothing.
		if (type == 3) {
			MemberShareBeans memberShareBeans = JSONUtil
					.formatMemberShareBeans(result);
			if (memberShareBeans != null) {
				if (memberShareBeans.type == 1) {
					if (memberShareBeans.data != null) {
						ShareWeChatCircleUtils.showWechatMoments(share_title,
								share_imageUrl, share_url, TopAdvActivity.this);
					} else {
						showTips("分享失败");
					}
				}
			} else {
				showTips("分享失败");
			}
		}
	}
	
	// 通过反射清除WebView内部持有的WindowManager引用，防止内存泄漏
	public void setConfigCallback(WindowManager windowManager) {
		try {
			// Walks WebView.mWebViewCore, then its type's mBrowserFrame, then that type's static
			// sConfigCallback. If those fields do not exist, the exception is ignored and the
			// method does nothing.
			Field field = WebView.class.getDeclaredField("mWebViewCore");
			field = field.getType().getDeclaredField("mBrowserFrame");
			field = field.getType().getDeclaredField("sConfigCallback");
			field.setAccessible(true);
			Object configCallback = field.get(null);
			if (null == configCallback) {
				return;
			}
			field = field.getType().getDeclaredField("mWindowManager");
			field.setAccessible(true);
			// onCreate passes the application's WindowManager and onDestroy passes null, so the
			// static callback holds nothing of this activity after it is destroyed.
			field.set(configCallback, windowManager);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		this.setConfigCallback(null);
		super.onDestroy();
		// Removes the WebView's child views before destroy releases its resources.
		webView.removeAllViews();
		webView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Back key steps back through the page history first. The event is consumed only when
		// the page went back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();// 返回上一页面
				return true;
			} else {
				// With no history the activity finishes, and the key still goes on to super.
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		getDealer(this);
		// Only after a login started by loadFun: the flag is cleared so the reload happens once,
		// and the dealer is refreshed first. String.valueOf of an int is never null or empty, so
		// in practice only a non-null currentDealer and the login flag matter.
		if(currentDealer!=null&&String.valueOf(currentDealer.dealer_id)!=null
				&&!"".equals(String.valueOf(currentDealer.dealer_id))
				&&ApplicationContext.isLogin){
			ApplicationContext.isLogin=false;
			dealer_id = String.valueOf( currentDealer.dealer_id) ;
			// Calls openUrl with the saved base url, so the query string is rebuilt rather than
			// added to the last loaded URL.
			openUrl(url); 
		}
	}
 	 
}
