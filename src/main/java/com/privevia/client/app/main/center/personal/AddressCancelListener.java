/*
 * Closes the address screen's shared dialog on click, calling cancel and then dismiss on the
 * activity's dialog field.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.view.View.OnClickListener;

class AddressCancelListener implements OnClickListener {
	final AddressManagerActivity activity;
	AddressCancelListener(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();

	}

}
