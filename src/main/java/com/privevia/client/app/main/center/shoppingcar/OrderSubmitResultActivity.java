/*
 * Shows the screen that follows a placed order: the order number, the payment method, a live
 * delivery countdown, and actions for sharing, SMS, order detail and payment. On creation,
 * initData copies the order's values out of ApplicationContext.sessionMap, and initMessage then
 * turns them into the share text. Each network request goes through BusinessServices.getWebData
 * after the shared type field is set, and disposeData reads type to decide how to parse the reply.
 * A payment method picked in another activity comes back through onActivityResult and starts the
 * payment request. A broadcast caught by WXPayReceiver calls paymentSuccess, which reports the
 * online payment back to the server. onDestroy unregisters the receiver, stops the timer and
 * animation, and removes the order keys from the session map.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import cn.sharesdk.onekeyshare.utils.ShareUtil;
import cn.sharesdk.wechat.friends.Wechat;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.alipay.AlipayApi;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.MemberShare;
import com.privevia.client.app.main.beans.MemberShareBeans;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.center.personal.mainorder.OrderDetailActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.ShareWeChatCircleUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderSubmitResultActivity extends BaseActivity implements PlatformActionListener, UiLis {

	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.order_sn_tv)
	TextView order_sn_tv;
	/**
	 * Starts empty and is appended to in initData, so it stays empty when the session holds no
	 * consignee.
	 */
	String address = "";
	private String dealer_id;
	/**
	 * These four fields stay null unless initData finds the matching session key; a null is then
	 * concatenated into the share text as "null".
	 */
	String order_sn;
	String send_time;
	String order_time;
	String receipt_time;
	private String  paymethod  ;
	private String  paymethodName  ;
	private String  is_show_pay  ;
	@Bind(R.id.paymethod_layout)
	LinearLayout paymethod_layout;
	@Bind(R.id.immediate_payment_button)
	Button immediate_payment_button;
	@Bind(R.id.change_payment_method)
	LinearLayout change_payment_method;
	private Consignee consignee;
	/**
	 * Request parameters are reused between requests: weChatC clears it first, but the
	 * request-code-1 path in onActivityResult only overwrites keys. onDestroy sets it to null.
	 */
	private HashMap<String, String> dataMap = new HashMap<>();
	/**
	 * Held so onDestroy can cancel the timer; otherwise onTick would keep writing to views after
	 * the screen is gone.
	 */
	private MyCount mCount;

	@Bind(R.id.send_time_hour_tv)
	TextView send_time_hour_tv;

	@Bind(R.id.send_time_minute_tv)
	TextView send_time_minute_tv;

	@Bind(R.id.send_time_second_tv)
	TextView send_time_second_tv;

	@Bind(R.id.colock_icon_image)
	ImageView colock_icon_image;//倒计时动画
	private AnimationDrawable animDrawable;

	/**
	 * Starts at 0, so the first call to isFastClick sees a huge gap and lets the click through.
	 */
	long lastClickTime;

	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;

	@Bind(R.id.shareImg)
	ImageView shareImg;

	/**
	 * Non-null exactly while the receiver is registered; the register and unregister helpers use
	 * this as their guard.
	 */
	private WXPayReceiver WXPayRc;

	@Bind(R.id.pay_type_tv)
	TextView pay_type_tv;

	/**
	 * Selects the parser in disposeData: 1 is the payment request, 2 is the payment-type update, 3
	 * is share data, 4 is the online-pay report, and 5 is the alterPayment report. It must be set
	 * before each request is sent, because disposeData reads it when the reply arrives.
	 */
	private int type = 2 ;

	/**
	 * Both flags come from the launching intent. When is_jump_location is set, the payment picker
	 * opens at once, and the change link stays hidden after a payment-type update.
	 */
	private boolean is_jump_location = false ;
	private boolean is_jump_choose_pay = false ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The share SDK is initialised and the views bound before initData runs, because initData
		// writes into the bound views. initMessage must follow initData, since it reads the fields
		// that initData fills.
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		setContentView(R.layout.order_submit_result_view);
		ButterKnife.bind(this);
		initData();
		initMessage();
		// The overlay shown here in first_bgImv is removed by firstClick.
		isFirstComein(ApplicationContext.FIRST_ORDER_SUC,R.drawable.order_suc,first_bgImv);

		is_jump_location = getIntent().getBooleanExtra("is_jump_location",false);
		is_jump_choose_pay = getIntent().getBooleanExtra("is_jump_choose_pay",false);
		if(is_jump_location){
			registerBrdRec();
			// Uses the same request code 2 as immediatePayment, so the choice is handled by the
			// same payment branch of onActivityResult.
			startActivityForResult(new Intent(this, PaymentMethodActivity.class), 2);
		}

		if(is_jump_choose_pay){
			change_payment_method.setVisibility(View.VISIBLE);
		}else {
			change_payment_method.setVisibility(View.GONE);
		}
	}
	/**
	 * Calling this again while the receiver is registered does nothing, so onCreate and
	 * immediatePayment can both call it without double registration.
	 */
	private void  registerBrdRec(){
		if(WXPayRc!=null){
			return;
		}
		WXPayRc = new WXPayReceiver();
		IntentFilter filter=new IntentFilter();
		filter.addAction(ApplicationConfig.WXPAY_ACTION);
		registerReceiver (WXPayRc, filter);
	}

	private  void  unRegisterBrdRec(){
		if(WXPayRc!=null){
			unregisterReceiver(WXPayRc);
			WXPayRc= null ;
		}
	}


	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		finish();
	}

	/**
	 * Calls ExitApplication.exit before starting AppMainActivity and finishing this one, so the
	 * main tab screen opens on tab index 0.
	 */
	@OnClick(R.id.continue_shopping_button)
	public void continueShopping(View view) {
		String [] ss = new String[]{"MainActivity","SupermarketPageActivity","PersonalCenterActivity","SupermarketProducyActivity","SearchActivity","AppMainActivity"};
		ApplicationConfig.MAINTABLE_INDEX = 0;
		if(ApplicationConfig.LOGIN_SOUCE==2135 ){
			ApplicationConfig.LOGIN_SOUCE = 0 ;
		}
		ExitApplication.getInstance().exit();
		Intent intent = new Intent(this, AppMainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * The type field picks the parser. Types 2 to 5 parse their reply inline, and type 1 is handed
	 * to formatImmediatePayment.
	 */
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("立即支付返回信息:"+result);
		if(type ==1){
			formatImmediatePayment(result);
		}else  if(type ==2){
			ResponseMessageInfo responseMessageInfo = JSONUtil.formatResponseMessageInfo(result);
			if(responseMessageInfo!=null){
				if(responseMessageInfo.type==1){
					// This update counts only when the reply's type is 1. After it, a paymethod of
					// "2" triggers alterPayment, which changes type to 5 and sends a follow-up
					// request.
					pay_type_tv.setText(paymethodName);
					if(paymethod.equals("2")){
						alterPayment();
					}
					// Any is_show_pay value other than "1", including a missing one, hides the pay
					// button and the change link.
					if(!StringUtils.isEmpty(responseMessageInfo.is_show_pay)&&responseMessageInfo.is_show_pay.equals("1")){
						immediate_payment_button.setVisibility(View.VISIBLE);
						if(is_jump_location){
							change_payment_method.setVisibility(View.GONE);
						}else{
							change_payment_method.setVisibility(View.VISIBLE);
						}
					}else{
						immediate_payment_button.setVisibility(View.INVISIBLE);
						change_payment_method.setVisibility(View.GONE);
					}
				}
			}else{
				showTips(ApplicationContext.FORMAT_ERR,false);
				ErroUtils.writeErrMessage(new ErroMessage(this,result));
			}
		}else  if(type==3){//分享
			// Share data is parsed here, and a successful reply with data opens the moments share
			// with its title, image and link; missing values become empty strings. A reply whose
			// type is not 1 shows nothing.
			MemberShareBeans memberShareBeans = JSONUtil.formatMemberShareBeans(result);
			if (memberShareBeans!=null){
				if(memberShareBeans.type==1){// 成功
					if (memberShareBeans.data!=null){
						MemberShare memberShare = memberShareBeans.data;
						String content = StringUtils.disposeEmpty(memberShare.share_title, "");// 标题
						String picUrl = StringUtils.disposeEmpty(memberShare.share_img, "");// 图片
						String stateUrl = StringUtils.disposeEmpty(memberShare.share_url, "");// 链接
						ShareWeChatCircleUtils.showWechatMoments(content, picUrl,stateUrl, this);
					}else {
						showTips("分享失败");
					}
				}
			}else {
				showTips("分享失败");
			}
		}else  if(type == 4){ // 在线支付成功
			BaseBen baseBen = JSONUtil.formatBaseBen(result);
			if(baseBen!=null){
				showToast(R.string.pay_success);
			}else {
				showTips(R.string.net_error_prompt);
			}
		}else  if(type == 5){
			BaseBen baseBen = JSONUtil.formatBaseBen(result);
			if(baseBen!=null){
				int type = baseBen.type ;
			}else{
				showTips(R.string.net_error_prompt);
			}
		}
	}


	/**
	 * Parses the reply to the payment request. For a success, pay_type "1" passes data.url to
	 * AlipayApi, and pay_type "7" passes data.info to ApplicationContext.sendPayReq. A return
	 * value of 1 or 2 from sendPayReq shows the matching message: client not installed, or version
	 * not supported.
	 */
	private  void formatImmediatePayment(String result){
		ImmediatePaymentResult paymentResult = JSONUtil.formatImmediatePaymentResult(result);
		if(paymentResult!=null){
			if(paymentResult.type==1){
				ApplicationContext.printlnInfo(paymentResult);
				if(paymentResult.data.pay_type.equals("1")){
					AlipayApi aliapi = new AlipayApi(this, 1);
					aliapi.alipayMethod(paymentResult.data.url);
				}else if(paymentResult.data.pay_type.equals("7")){
					int ret = ApplicationContext.sendPayReq(this,paymentResult.data.info);
					if(ret==1){
						showTips("您的手机还未安装微信");
					}else if(ret==2){
						showTips("当前版本不支持");
					}
				}
			}
		}else {
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this,result));
		}
	}

	@OnClick(R.id.first_bgImv)
	public void firstClick(View view) {
		first_bgImv.setVisibility(View.GONE);
		if(firstBitmap !=null) firstBitmap.recycle();
	}


	@OnClick(R.id.immediate_payment_button)
	public void immediatePayment(View view) {
		// The receiver is registered before the picker opens, so a payment-success broadcast sent
		// later in the flow still reaches paymentSuccess.
		registerBrdRec();
		startActivityForResult(new Intent(this, PaymentMethodActivity.class), 2);
	}


	@Override
	public void isPopMessage(String msg) {
		showTips(msg,false);
	}

	@OnClick(R.id.weixinLayout)
	public void weixinOnClic(View view) {
		showShareWchat();
	}

	@OnClick(R.id.shareImg)
	public void weChatC(View view) {
		// The share request is sent only when the last accepted click was more than two seconds
		// ago.
		if(!isFastClick()){
			dataMap.clear();
			dataMap.put("order_sn",order_sn);
			dataMap.put("member_id",currentUser.id);
			dataMap.put("share_type",SharedComData.ShdOdscTy);
			type=3;
			BusinessServices.getWebData(this,this,dataMap,ApplicationConfig.MEMBERSHARE_API_PATH);
		}
	}

	/**
	 * Gaps from 0 to 2000 ms are counted as fast, and only a click that is not fast updates
	 * lastClickTime. For example, with lastClickTime at 10000, a click at 11500 (gap 1500) is
	 * rejected and a click at 12500 is accepted and stored. A negative gap, from a clock change,
	 * is also accepted.
	 */
	public  boolean isFastClick(){
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime ;
		if(timeD>=0&&timeD<=2000){
			return true ;
		}else {
			lastClickTime = time ;
			return  false ;
		}
	}

	@OnClick(R.id.smsc_layout)
	public void sendMessage(View view) {
		// The SMS composer opens with the share text as its body only when verifySIM returns true;
		// otherwise nothing happens.
		if (ApplicationContext.verifySIM(this)) {
			Uri smsToUri = Uri.parse("smsto:");
			Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
			sendIntent.putExtra("sms_body", shareContent);
			startActivity(sendIntent);
		}
	}

	@OnClick(R.id.linearLayout2)
	public void viewOrderDetail(View view) {

		// Order detail opens only when NetWorkUtils reports a connection, and is keyed by order_sn
		// under "sn".
		if (NetWorkUtils.isNetworkConnected(this)) {
			startActivity(new Intent(this, OrderDetailActivity.class).putExtra("sn", order_sn));
		} else {
			showToast("请您检查网络连接!");

		}

	}

	/**
	 * The link is SHARE_URL followed by the order number. The title and image are empty. Results
	 * come back through onComplete, onError or onCancel, because this activity is set as the
	 * listener.
	 */
	private void showShareWchat() {
		Wechat.ShareParams sp = new Wechat.ShareParams();
		sp.setText(shareContent);
		sp.setTitle("");
		sp.setImageUrl("");
		sp.setUrl(ApplicationConfig.SHARE_URL + order_sn);
		sp.setShareType(4);
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		wechat.setPlatformActionListener(this);
		wechat.share(sp);
	}


	/**
	 * Expects at least hours and minutes separated by spaces, since initData has already turned 小时
	 * and 分钟 into spaces. For example, "2小时30分钟" becomes "2 30 ", which splits into ["2","30"]
	 * because trailing empty parts are dropped; seconds default to "0", giving (7200+1800+0)*1000
	 * = 9,000,000 ms. A null or empty string starts no timer.
	 */
	private void downTime(String deteTimeString) {
		if (deteTimeString != null && !"".equals(deteTimeString)) {
			String[] dtsArray = new String[3];
			String[] dts = deteTimeString.replace("时", " ").replace("分", " ").replace("秒", "").split(" ");
			if (dts.length == 3) {
				dtsArray = dts;
			} else {
				dtsArray[0] = dts[0];
				dtsArray[1] = dts[1];
				dtsArray[2] = "0";
			}
			try {
				int hour = Integer.parseInt(dtsArray[0].trim());
				int min = Integer.parseInt(dtsArray[1].trim());
				int sec = Integer.parseInt(dtsArray[2].trim());
				// The seconds total is converted to milliseconds in int arithmetic before it is
				// widened to long.
				long totalSec = (hour * 3600 + min * 60 + sec) * 1000;
				ApplicationContext.printlnInfo(totalSec + " 时间");
				mCount = new MyCount(totalSec, 1000); // 每秒回调一次
				mCount.start();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	@OnClick(R.id.change_payment_method)
	public void changePaymentMethod(View view) {
		// Request code 1 sends the current paymethod to PayChoiceActivity; the choice comes back
		// in onActivityResult only when resultCode is 1.
		startActivityForResult(new Intent(this, PayChoiceActivity.class).putExtra("paymethod",paymethod), 1);
	}


	/**
	 * Hides both pay controls so they cannot be used again, then sets type to 5 before reporting
	 * the order, method and method name through the inherited onLinePayBackMethod.
	 */
	public void alterPayment(){
		immediate_payment_button.setVisibility(View.INVISIBLE);
		change_payment_method.setVisibility(View.GONE);
		immediate_payment_button.setVisibility(View.GONE);
		type = 5 ;
		this.onLinePayBackMethod(order_sn,paymethod,paymethodName);
	}

	/**
	 * Does the same as alterPayment but with type 4, so its reply shows the payment-success toast.
	 * It runs on each WXPAY_ACTION broadcast.
	 */
	public void  paymentSuccess(){
		immediate_payment_button.setVisibility(View.INVISIBLE);
		change_payment_method.setVisibility(View.GONE);
		immediate_payment_button.setVisibility(View.GONE);
		type = 4 ;
		this.onLinePayBackMethod(order_sn,paymethod,paymethodName);
	}



	private boolean isAvilible(final Context context, final String packageName) {
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> pinfo = pm.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if(pinfo != null){
			for(int i = 0; i < pinfo.size(); i++){
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A request-code-1 result is used only when it carries resultCode 1 and data, and it
		// triggers a payment-type update (type 2). A request-code-2 result needs only non-null
		// data, and it triggers the payment request (type 1) with a fresh local map.
		if (requestCode == 1 && resultCode == 1) {
			if (data != null) {
				paymethod = data.getStringExtra("paymethod");
				paymethodName = data.getStringExtra("paymethodName");
				dataMap.put("member_id",currentUser.id);
				dataMap.put("order_sn",order_sn);
				dataMap.put("pay_id",paymethod);
				type = 2 ;
				BusinessServices.getWebData(this,dataMap,ApplicationConfig.UPDATEPAYTYPE_PATH);
			}
		}else if(requestCode==2&&data!=null){
			String  paymethod = data.getStringExtra("paymethod");
			paymethodName = data.getStringExtra("paymethodName");
			this.paymethod  = paymethod  ;
			type = 1 ;
			HashMap<String ,String> dataMap = new HashMap<>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("order_sn",order_sn);
			dataMap.put("pay_id",paymethod);
			BusinessServices.getWebData(this,dataMap,ApplicationConfig.PAYMENTS_PATH);

		}
	}


	@Override
	protected void onDestroy() {
		// Unregistering first stops a late payment broadcast from calling paymentSuccess during
		// teardown. The session keys are removed so a later order screen does not read this
		// order's values.
		unRegisterBrdRec();
		if (ApplicationContext.sessionMap != null) {
			ApplicationContext.sessionMap.remove("order_sn");
			ApplicationContext.sessionMap.remove("send_time");
			ApplicationContext.sessionMap.remove("order_time");
			ApplicationContext.sessionMap.remove("receipt_time");
			ApplicationContext.sessionMap.remove("consignee");
			ApplicationContext.sessionMap.remove("paymethod");
			ApplicationContext.sessionMap.remove("is_show_pay");
			ApplicationContext.sessionMap.remove("paymethodName");
			ApplicationContext.sessionMap.remove("paymentMethodList");
		}
		if (mCount != null) {
			mCount.cancel();
			mCount = null;
			ApplicationContext.printlnInfo("倒计时程序结束....");
		}

		if (animDrawable != null) {
			animDrawable.stop();
			animDrawable = null;
			ApplicationContext.printlnInfo("动画效果结束....");
		}
		consignee = null;
		dataMap = null;
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and does nothing, so leaving this screen goes through a handler
		// such as continueShopping, or left_button's finish once that button is visible.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Built once in initMessage and reused as the SMS body and the Wechat share text.
	 */
	private String shareContent;

	/**
	 * The three share callbacks pass their result to handler, because a Toast must be shown on the
	 * main thread. arg1 codes the outcome (1 done, 2 error, 3 cancelled), and arg2 carries the
	 * action.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		t.printStackTrace();
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 2;
		msg.arg2 = action;
		// For an error, obj is the Throwable rather than the platform, so the handler can inspect
		// its class.
		msg.obj = t;
		handler.sendMessage(msg);
	}

	private static final int MSG_ACTION_CCALLBACK = 2;
	/**
	 * Created in a field initializer while the activity is being constructed on the main thread,
	 * so its messages are handled there. An error toast is shown only for the three listed
	 * exception class names; other errors are silent.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
				case 1: {
					// 分享成功
					Toast.makeText(OrderSubmitResultActivity.this, "分享成功", Toast.LENGTH_LONG).show();
					ApplicationContext.printlnInfo("分享回调成功------------");
				}
				break;
				case 2: {

					String expName = msg.obj.getClass().getSimpleName();
					if ("WechatClientNotExistException".equals(expName) || "WechatTimelineNotSupportedException".equals(expName) || "WechatFavoriteNotSupportedException".equals(expName)) {
						Toast.makeText(OrderSubmitResultActivity.this, "微信客户端不存在", Toast.LENGTH_LONG).show();
					}

				}
				break;
				case 3: {
					Toast.makeText(OrderSubmitResultActivity.this, "分享取消", Toast.LENGTH_LONG).show();

				}
				break;
			}
		}
	};

	@Override
	public void onHpStart() {
		this.onStart();
	}

	/**
	 * Parses the result into ShareContent and passes it with this activity to ShareUtil.share.
	 */
	@Override
	public void onUpdateUi(String result) {
		Log.i("result", result);
		ShareContent ct = JSONUtil.loadFromJson(result, ShareContent.class);
		ShareUtil.share(this, this, ct);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		this.onHttpFailure(error, msg);
	}

	/**
	 * Each session key is optional: a missing key leaves its field unset, and a missing
	 * paymethodName hides the payment row. The left button is hidden from the start.
	 */
	private void initData() {
		getUsers(this);
		top_title_content.setText("下单成功");
		left_button.setVisibility(View.INVISIBLE);
		if (ApplicationContext.sessionMap.get("dealer_id") != null) {
			dealer_id = ApplicationContext.sessionMap.get("dealer_id").toString();
		}
		if (ApplicationContext.sessionMap.get("order_sn") != null) {
			order_sn = ApplicationContext.sessionMap.get("order_sn").toString();
		}
		if (ApplicationContext.sessionMap.get("send_time") != null) {
			// Strips the hour and minute units before both downTime and the share text use this
			// value. The clock animation starts only when a send time exists.
			send_time = ApplicationContext.sessionMap.get("send_time").toString();
			send_time = send_time.replace("小时", " ").replace("分钟", " ");
			downTime(send_time);
			colock_icon_image.setBackgroundResource(R.anim.colock_icon_round);
			animDrawable = (AnimationDrawable) colock_icon_image.getBackground();
			animDrawable.start();
		}
		if (ApplicationContext.sessionMap.get("order_time") != null) {
			order_time = ApplicationContext.sessionMap.get("order_time").toString();
		}
		if (ApplicationContext.sessionMap.get("receipt_time") != null) {
			receipt_time = ApplicationContext.sessionMap.get("receipt_time").toString();
		}
		if(ApplicationContext.sessionMap.get("paymethodName") != null){
			paymethodName = ApplicationContext.sessionMap.get("paymethodName").toString();
			pay_type_tv.setText(paymethodName);
		}else{
			paymethod_layout.setVisibility(View.GONE);
		}
		if(ApplicationContext.sessionMap.get("paymethod") != null){
			paymethod = ApplicationContext.sessionMap.get("paymethod").toString();
		}
		if(ApplicationContext.sessionMap.get("is_show_pay") != null){
			is_show_pay = ApplicationContext.sessionMap.get("is_show_pay").toString();
		}

		if (ApplicationContext.sessionMap.get("consignee") != null) {
			consignee = (Consignee) ApplicationContext.sessionMap.get("consignee");

			// Non-empty address parts are joined with trailing commas. For example, province "A",
			// city "B", an empty district, street "C" and address "D" give "A,B,C,D". The province
			// is also skipped when it is the text "null".
			if(consignee.province!=null&&!"".equals(consignee.province)&&!"null".equals(consignee.province))
			  address+=consignee.province+",";
			if(consignee.city!=null&&!"".equals(consignee.city))
				address+=consignee.city+",";
			if(consignee.district!=null&&!"".equals(consignee.district))
				address+=consignee.district+",";
			if(consignee.street!=null&&!"".equals(consignee.street))
				address+=consignee.street+",";
			if(consignee.consignee_address!=null&&!"".equals(consignee.consignee_address))
				address+=consignee.consignee_address;
		}
		ApplicationContext.printlnInfo("地址：" + address);
		order_sn_tv.setText(order_sn==null?"":order_sn);

		if (is_show_pay!=null&&!"".equals(is_show_pay)&&"1".equals(is_show_pay)) {
			immediate_payment_button.setVisibility(View.VISIBLE);
			change_payment_method.setVisibility(View.VISIBLE);
		}else{
			immediate_payment_button.setVisibility(View.INVISIBLE);
			change_payment_method.setVisibility(View.GONE);
		}
	}


	/**
	 * Null order_sn, order_time, receipt_time or send_time values appear as "null" in the text,
	 * while a missing consignee gives empty name and phone.
	 */
	private void initMessage() {
		shareContent = "【生活圈C】您的订单号：【" + order_sn + "】，"
				+ "已于【" + order_time + "】下单成功，收件人：【" + (consignee == null ? "" : consignee.consignee_name)
				+ "】，联系方式：【" + (consignee == null ? "" : consignee.consignee_phone) + "】，收货地址：【" + address
				+ "】，收货时间【" + receipt_time + "】，距离收到货还有：" + send_time + "。请您按时在收货地等待管家送货。祝您生活愉快。O(∩_∩)O";
	}


	// 送货倒计时
	class MyCount extends CountDownTimer {

		/**
		 * Scratch values recomputed on every tick; they are kept as fields only to avoid
		 * allocating locals.
		 */
		private long resultTime;
		private long hour;
		private long minuts;
		private long second;

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			send_time_hour_tv.setText(String.valueOf(0));
			send_time_minute_tv.setText(String.valueOf(0));
			send_time_second_tv.setText(String.valueOf(0));
			if (animDrawable != null) {
				animDrawable.stop();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			resultTime = millisUntilFinished / 1000;
			hour = resultTime / 3600;
			resultTime = resultTime - hour * 3600;
			minuts = resultTime / 60;
			resultTime = resultTime - minuts * 60;
			second = resultTime;
			send_time_hour_tv.setText(String.valueOf(hour));
			send_time_minute_tv.setText(String.valueOf(minuts));
			send_time_second_tv.setText(String.valueOf(second));
		}
	}


	 /**
	  * Reacts to every WXPAY_ACTION broadcast without reading any extras, so any such broadcast
	  * counts as a successful payment.
	  */
	 class  WXPayReceiver extends  BroadcastReceiver{
		 @Override
		 public void onReceive(Context context, Intent intent) {
			 paymentSuccess();
		 }
	 }



}
