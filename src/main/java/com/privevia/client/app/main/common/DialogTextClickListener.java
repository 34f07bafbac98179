/*
 * Used for the first option of showTextSelectDialog; copies the clicked TextView's text into the
 * target and closes the shared dialog.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.TextView;

class DialogTextClickListener implements View.OnClickListener {
	private final TextView targetTextView;

	DialogTextClickListener(TextView targetTextView) {
		this.targetTextView = targetTextView;
	}

	public void onClick(View v) {
		targetTextView.setText(((TextView) v).getText()
				.toString());
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}
}
