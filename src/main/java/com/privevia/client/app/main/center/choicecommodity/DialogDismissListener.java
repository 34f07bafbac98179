/*
 * Click handler that closes the given dialog and leaves the SearchActivity unchanged.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框
 */
class DialogDismissListener implements View.OnClickListener {
	final SearchActivity activity;
	private final Dialog dialog;

	DialogDismissListener(SearchActivity activity,Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		// cancel() also runs any cancel listener set on the dialog, which a plain dismiss() skips.
		dialog.cancel();
		dialog.dismiss();
	}

}
