/*
 * Click listener that only closes the dialog in the BaseActivity's dialog field, cancelling it
 * before dismissing it.
 */
package com.privevia.client.app.main.base;

import android.view.View;

class DialogDismissOnlyListener implements View.OnClickListener {
	
	final BaseActivity activity;

	DialogDismissOnlyListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}
}
