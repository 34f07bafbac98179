/*
 * Closes the shared confirm dialog and, when exitOnClick is set, clears both caches, finishes the
 * activity and ends the process.
 */
package com.privevia.client.app.main.common;

import android.view.View;

import com.privevia.client.app.main.base.BaseActivity;

class ExitDialogClickListener implements View.OnClickListener {
	private final boolean exitOnClick;
	private final BaseActivity activity;

	ExitDialogClickListener(boolean exitOnClick,
			BaseActivity activity) {
		this.exitOnClick = exitOnClick;
		this.activity = activity;
	}

	public void onClick(View v) {
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
		// With exitOnClick false the button only closes the dialog.
		if (this.exitOnClick) {
			if (CommonUtils.tempCache != null) {
				CommonUtils.tempCache.clear();
			}
			if (CommonUtils.softCache != null) {
				CommonUtils.softCache.clear();
			}
			activity.finish();
			System.exit(0);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

}
