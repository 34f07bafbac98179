/*
 * Click listener that closes the BaseActivity's current dialog. It then passes the stored text to
 * CommonUtils.callPhone, with the activity as context.
 */
package com.privevia.client.app.main.base;

import android.view.View;

import com.privevia.client.app.main.common.CommonUtils;

class DialogSaveTextListener implements View.OnClickListener {

	final BaseActivity activity;
	private final String text;

	DialogSaveTextListener(BaseActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
		CommonUtils.callPhone(activity, text);
	}
}
