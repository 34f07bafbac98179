/*
 * Closes whichever dialog CommonUtils.dialog currently references; the confirm dialog's left
 * button uses it.
 */
package com.privevia.client.app.main.common;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	public void onClick(View v) {
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}
}
