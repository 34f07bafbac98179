/*
 * Confirms an order cancel: closes the activity's dialog, then posts the order's sn and the
 * current member's id as a form to the cancel action, first setting the activity's requestType to
 * 3.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.http.RequestSender;

import java.util.HashMap;

/**
 * 点击取消订单的确定按钮
 * @ClassName: CancelConfirmListener 
 */
class CancelConfirmListener implements View.OnClickListener {
	
	final OrderDetailActivity activity;
	
	CancelConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_sn", activity.orderSn);
		params.put("member_id", activity.currentUser.id);
		// Set before the post call, so it already holds 3 when the activity handles the reply.
		activity.requestType = 3;
		RequestSender.postFormAction(activity, params, ApiConfig.memberOrderListCancelAction);
	}

}
