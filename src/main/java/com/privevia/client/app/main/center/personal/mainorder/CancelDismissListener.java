package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

/**
 * 取消订单确认框的取消按钮：只关闭对话框
 */
class CancelDismissListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	CancelDismissListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}
