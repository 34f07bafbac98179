/*
 * Row holder for DateTimeWeekAdapter; ViewUtils.inject binds its textView to R.id.hour_tv through
 * the @ViewInject annotation.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class DateTimeWeekViewHolder {

	@ViewInject(R.id.hour_tv)
	public TextView textView;

	final DateTimeWeekAdapter adapter;

	DateTimeWeekViewHolder(DateTimeWeekAdapter adapter) {
		this.adapter = adapter;
	}
}
