package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.http.RequestSender;

import java.util.HashMap;

/**
 * 取消订单确认框的确定按钮：关闭对话框并提交取消订单请求
 */
class CancelConfirmListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	CancelConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("member_id", activity.currentUser.id);
		params.put("order_sn", activity.orderSn);
		// 3 routes the reply to handleCancelResult.
		activity.requestType = 3;
		RequestSender.postFormAction(activity, params, ApiConfig.memberOrderListCancelAction);
	}

}
