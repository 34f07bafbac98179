/*
 * Closes the order activity's dialog without sending a request, unlike CancelConfirmListener.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

/**
 * 点击取消订单的取消按钮
 * @ClassName: CancelDismissListener 
 */
class CancelDismissListener implements View.OnClickListener {
	
	final OrderDetailActivity activity;
	
	CancelDismissListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Acts on the activity's dialog field, which must be set before this listener runs.
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}

}
