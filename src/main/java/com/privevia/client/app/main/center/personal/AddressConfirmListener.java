/*
 * Runs when deletion is confirmed: it closes the activity's delete dialog, sets the activity's
 * requestType to 2 and sends the activity's requestParams to the address-manage endpoint.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.view.View.OnClickListener;

import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.http.RequestSender;

class AddressConfirmListener implements OnClickListener {
	final AddressManagerActivity activity;
	AddressConfirmListener(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.cancel();
		activity.deleteDialog.dismiss();
		activity.requestType = 2;
		// The activity is passed as the context, and its requestParams are sent as they stand,
		// since nothing here builds them.
		RequestSender.sendRequest(activity, activity.requestParams, ApiConfig.ADDRESS_MANAGE_URL);
	}

}
