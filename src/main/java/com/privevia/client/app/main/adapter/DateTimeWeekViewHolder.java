package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Uses the same text view id as HourViewHolder, because both adapters inflate the same row.
 */
class DateTimeWeekViewHolder {

	@ViewInject(2131427595)
	public TextView textView;

	final DateTimeWeekAdapter adapter;

	DateTimeWeekViewHolder(DateTimeWeekAdapter adapter) {
		this.adapter = adapter;
	}
}
