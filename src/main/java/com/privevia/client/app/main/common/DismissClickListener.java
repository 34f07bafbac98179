/*
 * Closes the current shared dialog; showDatePicker's cancel button uses it.
 */
package com.privevia.client.app.main.common;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	public void onClick(View v) {
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}
}
