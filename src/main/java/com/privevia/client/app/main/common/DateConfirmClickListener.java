/*
 * Writes the date chosen on the shared wheel into two text views and closes the shared dialog,
 * which happens even when parsing fails.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

class DateConfirmClickListener implements View.OnClickListener {
	private final TextView isoDateTextView;
	private final TextView dateTextView;
	
    DateConfirmClickListener(TextView dateTextView, TextView isoDateTextView) {
        this.dateTextView = dateTextView;
        this.isoDateTextView = isoDateTextView;
    }
    
	public void onClick(View v) {
		// " 00:00:00" is appended so the wheel's text matches the "yyyy-MM-dd HH:mm:ss" pattern;
		// getSelectedDate().toString() must therefore give yyyy-MM-dd.
		String pickerDate = CommonUtils.datePickerWheel.getSelectedDate().toString() + " 00:00:00";
		try {
			Date d = CommonUtils.dateTimeFormat.parse(pickerDate);
			String wDay = CommonUtils.getWeekDayName(d);
			String dateTimeStr = CommonUtils.dateTimeFormat.format(d);
			String tempDateTime[] = dateTimeStr.split(" ");
			// The date half splits into year, month and day, so temps[1] and temps[2] are the
			// zero-padded month and day.
			String temps[] = tempDateTime[0].split("-");
			dateTextView.setText(temps[1] + "月" + temps[2] + "日 " + wDay);
			isoDateTextView.setText(tempDateTime[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CommonUtils.dialog.cancel();
		CommonUtils.dialog.dismiss();
	}
}
