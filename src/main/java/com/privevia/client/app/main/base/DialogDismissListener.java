/*
 * Closes the BaseActivity's current dialog by cancelling and then dismissing it; the activity
 * itself stays open.
 */
package com.privevia.client.app.main.base;

import android.view.View;

// 只关闭对话框
class DialogDismissListener implements View.OnClickListener {

	final BaseActivity activity;

	DialogDismissListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}
}
