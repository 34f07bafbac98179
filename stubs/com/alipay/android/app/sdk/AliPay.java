// Stand-in for the older Alipay SDK AliPay (billing): answers as com.alipay.sdk.app.PayTask does (unpaid unless a test set the next answer).
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

public class AliPay {
	private final Activity activity;

	/** The answer is returned by pay(); nothing is posted to the handler. */
	public AliPay(Activity activity, Handler handler) {
		this.activity = activity;
	}

	public String pay(String orderInfo) {
		return new PayTask(activity).pay(orderInfo);
	}
}
