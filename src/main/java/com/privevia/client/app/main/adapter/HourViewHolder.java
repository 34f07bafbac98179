package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Shares its text view id with DateTimeWeekViewHolder, because both adapters inflate the same row.
 */
class HourViewHolder {

	@ViewInject(2131427595)
	public TextView textView;

	final HourAdapter adapter;

	HourViewHolder(HourAdapter adapter) {
		this.adapter = adapter;
	}
}
