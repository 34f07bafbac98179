/*
 * Receives payment results on the thread whose looper it was created on and acts on the owner's
 * payType. Types 1, 2 and 3 each cast the owner's activity to a different screen and call that
 * screen's success method before showing a tip. A message with what 1 carries the raw SDK result,
 * and a message with what 2 shows its memo.
 */
package com.privevia.client.app.main.payment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.personal.mainorder.OrderDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity;

class PaymentHandler extends Handler {
	final PaymentHelper owner;

	PaymentHandler(PaymentHelper paymentHelper) {
		super();
		this.owner = paymentHelper;
	}

	@Override
	public void handleMessage(Message msg) {

		// 接口调用的结果
		PayResult result = new PayResult((String) msg.obj);
		switch (msg.what) {
		case 1: {
			// Splits "code_message" into its code and message. Type 1 compares the code exactly,
			// while types 2 and 3 search the whole raw string for "9000". All three types show
			// status[1] as a tip.
			String[] status = result.getStatusCodeAndMessage().split("_");
			if(1 == owner.payType){
				if(status != null && status.length >=2){
					// 判断resultStatus 为"9000"则代表支付成功
					if(status[0].equals("9000")){
						// 支付成功，刷新界面
						((OrderSubmitResultActivity)owner.activity).paymentSuccess();
						owner.activity.showTips(status[1], false);	
					}else{
						// 支付失败
						owner.activity.showTips(status[1], false);
					}
				}
			}else if(2 == owner.payType){
				if (msg.obj.toString().indexOf("9000") != -1) {
					// 支付成功，刷新页面
					((MainOrderActivity)owner.activity).onlinePayBack();
					owner.activity.showTips(status[1], false);
				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					owner.activity.showTips(status[1], false);
				}
			}else if(3 == owner.payType){
				if(msg.obj.toString().indexOf("9000") != -1){
					// 支付成功，刷新界面
					((OrderDetailActivity)owner.activity).onPaymentSuccess();
					owner.activity.showTips(status[1], false);
				}else{
					owner.activity.showTips(status[1], false);
				}
			}
			break;
		}
		case 2:
			// 显示返回的备注信息
			Toast.makeText(owner.activity, result.getMemo(),
					Toast.LENGTH_SHORT).show();
			owner.activity.showTips(result.getMemo(),
					false);
			break;
		default:
			break;
		}
	}

}
