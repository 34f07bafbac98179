/*
 * Closes the BaseTableActivity's current tableDialog on click. It then finishes the activity when
 * built with isFinish true, the flag that showTips(int, boolean) passes through.
 */
package com.privevia.client.app.main.base;

import android.view.View;

class TableDialogFinishListener implements View.OnClickListener {
	final BaseTableActivity activity;
	private final boolean finishOnClick;
	TableDialogFinishListener(BaseTableActivity activity, boolean isFinish) {
		this.activity = activity;
		this.finishOnClick = isFinish;
	}
	@Override
	public void onClick(View v) {
		activity.tableDialog.cancel();
		activity.tableDialog.dismiss();
		if (finishOnClick) {
			activity.finish();
		}
	}
}
