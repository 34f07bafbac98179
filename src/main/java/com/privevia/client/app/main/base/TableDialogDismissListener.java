/*
 * Click listener for BaseTableActivity that cancels and dismisses its tableDialog field at click
 * time, leaving the activity open.
 */
package com.privevia.client.app.main.base;

import android.view.View;

class TableDialogDismissListener implements View.OnClickListener {
	final BaseTableActivity activity;
	TableDialogDismissListener(BaseTableActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.tableDialog.cancel();
		activity.tableDialog.dismiss();
	}
}
