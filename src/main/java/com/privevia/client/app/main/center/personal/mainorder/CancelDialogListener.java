package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

/**
 * 点击取消订单的取消按钮
 * @ClassName: CancelDialogListener 
 */
class CancelDialogListener implements View.OnClickListener {
	
	final OrderDetailActivity activity;
	
	CancelDialogListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelDialog.cancel();
		activity.cancelDialog.dismiss();
	}

}
