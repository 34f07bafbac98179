/*
 * Runs an Alipay payment on a worker thread and sends the result back through a Handler to the
 * screen that started it. The constructor casts the context to BaseActivity and stores a type
 * code. The handler uses that code to cast the activity to OrderSubmitResultActivity,
 * MainOrderActivity, OrderDetailActivity or RechargeActivity, in that order for 1 to 4. On success
 * it calls that screen's success or reload method. Every result, success or not, is shown through
 * showTips.
 */
package com.privevia.client.app.main.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.payment.PayResult;
import com.privevia.client.app.main.center.personal.RechargeActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.personal.mainorder.OrderDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity;

/**
 * 支付宝api接口
 *
 */
public class AlipayApi {


	/**
	 * 提取公用的activity
	 */
	private BaseActivity activity;


	/**
	 * 判断从哪里跳转
	 */
	private int type;

	/**
	 * The context must be a BaseActivity, and for type 1 to 4 it must be the matching subclass, or
	 * the handler's cast fails.
	 */
	public AlipayApi(Context context,int type) {
		activity = (BaseActivity) context;
		this.type=type;
	}

	// 登录结果的消息码
	private static final int RQF_LOGIN = 2;

	// 用于支付宝支付业务的请求码
	private static final int RQF_PAY = 1;

	// 支付宝
	public static final String TAG = "alipay-sdk";


	/**
	 * Built without a Looper, so it is tied to the thread that constructs AlipayApi. Construct
	 * this on the UI thread, because handleMessage shows toasts and tips.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			PayResult result = new PayResult((String)msg.obj);
			switch (msg.what) {
			case RQF_PAY:
                // A status string such as "9000_Paid" splits into ["9000", "Paid"]; element 0 is
                // the code and element 1 is the text shown.
                String[] resultArray=result.getStatusCodeAndMessage().split("_");
                // Type 1 compares element 0 exactly, while types 2 to 4 search the raw result text
                // for "9000" anywhere.
                if(AlipayApi.this.type==1){
                    if(resultArray!=null && resultArray.length>=2){
                        OrderSubmitResultActivity osrActivity =(OrderSubmitResultActivity)activity;
                        if(resultArray[0].equals("9000")){
                            osrActivity.paymentSuccess();
                            activity.showTips(resultArray[1], false);
                        }else{
                            activity.showTips(resultArray[1], false);
                        }
                    }
                }else if(AlipayApi.this.type==2){
                    MainOrderActivity orderActivity=(MainOrderActivity)AlipayApi.this.activity;
                    if(msg.obj.toString().indexOf("9000")!=-1){
                        orderActivity.onlinePayBack();
                        activity.showTips(resultArray[1], false);
                    }else{
                        activity.showTips(resultArray[1], false);
                    }
                }else if(AlipayApi.this.type==3){
                    OrderDetailActivity odActivity=(OrderDetailActivity)AlipayApi.this.activity;
                    if(msg.obj.toString().indexOf("9000")!=-1){
                        odActivity.reloadOrder();
                        activity.showTips(resultArray[1], false);
                    }else{
                        activity.showTips(resultArray[1], false);
                    }
                }else if(AlipayApi.this.type==4){
					RechargeActivity rechargeActivity=(RechargeActivity)AlipayApi.this.activity;
					if(msg.obj.toString().indexOf("9000")!=-1){
						rechargeActivity.paymentSuccess();
						// Only the recharge screen passes true to showTips on success; every other
						// branch passes false.
						activity.showTips(resultArray[1], true);
					}else{
						activity.showTips(resultArray[1], false);
					}
				}
				break;
			case RQF_LOGIN:
				Toast.makeText(activity, result.getMemo(), Toast.LENGTH_SHORT).show();
                activity.showTips(result.getMemo(), false);
				break;

			default:
				break;
			}
		};
	};


	public void alipayMethod(final String url){
		try{
			// PayTask.pay blocks until the payment finishes, so it runs off the calling thread.
			new Thread(){
				public void run(){
					// 构造PayTask 对象
					PayTask alipay = new PayTask(activity);
					// 调用支付接口
					String result = alipay.pay(url);

					Log.i(TAG, "result = " + result);
					// The raw result string goes in msg.obj and is parsed again into a PayResult
					// by the handler.
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			}.start();
		}catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(activity, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
	}
}
