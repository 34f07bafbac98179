/*
 * Starts a payment by handing the order string to a new PayThread. The result comes back through
 * the PaymentHandler that this helper owns, and that handler uses the activity and payType stored
 * here.
 */
package com.privevia.client.app.main.payment;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

public class PaymentHelper {

	/**
	 * The handler binds to the looper of the thread that constructs this helper, so the helper
	 * must be built on a thread that has a looper, such as the UI thread.
	 */
	Handler handler = new PaymentHandler(this);
	BaseActivity activity;
	int payType;
	
	public PaymentHelper(Context context,int payType){
		this.activity = (BaseActivity) context;
		this.payType = payType;
	}
	
	/**
	 * 
	 * call alipay sdk pay. 调用SDK支付
	 * 
	 */
	public void pay(String info) {

		try {
			// 调用pay接口
			new PayThread(this, info).start();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
