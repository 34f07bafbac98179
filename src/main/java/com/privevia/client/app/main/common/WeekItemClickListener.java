/*
 * Writes the clicked entry as "dateStr week" into the target text view, taking it from the adapter
 * published by showWeekPicker, then closes the shared dialog.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.privevia.client.app.main.beans.DateTimeWeek;

class WeekItemClickListener implements
		AdapterView.OnItemClickListener {
	private final TextView targetTextView;

	WeekItemClickListener(TextView dateTextView) {
		this.targetTextView = dateTextView;
	}

	public void onItemClick(
			AdapterView<?> parent, View view,
			int position, long id) {
		DateTimeWeek dw = CommonUtils.weekAdapter.getDateWeek(position);
		targetTextView.setText(dw.dateStr + " " + dw.week);
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}

}
