/*
 * Runs the blocking AliPay.pay call off the main thread. It then posts the raw result string to
 * the owner's handler as a message with what set to 1, and PaymentHandler reads it there.
 */
package com.privevia.client.app.main.payment;

import android.os.Message;
import android.util.Log;

class PayThread extends Thread {
	private final String orderInfo;
	final PaymentHelper owner;

	PayThread(PaymentHelper paymentHelper, String orderInfo) {
		super();
		this.owner = paymentHelper;
		this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		// 构造AliPay 对象
		com.alipay.android.app.sdk.AliPay alipay = new com.alipay.android.app.sdk.AliPay(owner.activity, owner.handler);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(orderInfo);

		Log.i("alipay-sdk", "result = " + result);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		owner.handler.sendMessage(msg);
	}
}
