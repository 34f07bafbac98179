/*
 * Click listener that cancels, then dismisses, the dialog currently held in the given
 * BaseActivity's dialog field.
 */
package com.privevia.client.app.main.base;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {

	final BaseActivity activity;

	DialogCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}

}
