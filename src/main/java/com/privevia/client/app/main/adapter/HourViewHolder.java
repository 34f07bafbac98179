/*
 * Row holder for HourAdapter whose textView ViewUtils.inject binds to R.id.hour_tv.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class HourViewHolder {

	@ViewInject(R.id.hour_tv)
	public TextView textView;

	final HourAdapter adapter;

	HourViewHolder(HourAdapter adapter) {
		this.adapter = adapter;
	}
}
