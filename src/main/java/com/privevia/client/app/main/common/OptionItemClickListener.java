/*
 * Sets the target text view to the hour at the clicked position, looked up in the adapter
 * published by showOptionDialog, then closes the shared dialog.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class OptionItemClickListener implements
		AdapterView.OnItemClickListener {
	private final TextView targetTextView;

	OptionItemClickListener(TextView hourTextView) {
		this.targetTextView = hourTextView;
	}

	public void onItemClick(
			AdapterView<?> parent, View view,
			int position, long id) {
		String hour = CommonUtils.optionAdapter.getHour(position);
		targetTextView.setText(hour);
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}

}
