/*
 * Click listener that cancels and dismisses the BaseActivity's current dialog; it leaves the
 * activity running and starts nothing else.
 */
package com.privevia.client.app.main.base;

import android.view.View;

/**
 * 拨打电话取消监听器
 */
class DialogCloseListener implements View.OnClickListener {
	
	final BaseActivity activity;

	DialogCloseListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}

}
