/*
 * Looks up the views of an order trace row once, for both the header part and the trace part, so
 * that TraceAdapter can switch between them when a row is reused.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class TraceViewHolder {
	final TraceAdapter owner;
	LinearLayout headerLayout;
	LinearLayout traceLayout;
	TextView titleView;
	TextView contentView;
	TextView timeView;
	ImageView lineView;

	public TraceViewHolder(TraceAdapter traceAdapter, View convertView) {
		this.owner = traceAdapter;
		headerLayout = (LinearLayout) convertView.findViewById(R.id.item_order_header_layout);
		traceLayout = (LinearLayout) convertView.findViewById(R.id.item_order_trace_layout);
		// The lookup runs inside this row only, so action_bar_title resolves to the row's own
		// header title.
		titleView = (TextView) convertView.findViewById(R.id.action_bar_title);
		contentView = (TextView) convertView.findViewById(R.id.item_order_title);
		timeView = (TextView)convertView.findViewById(R.id.item_order_time);
		lineView = (ImageView)convertView.findViewById(R.id.item_order_line);
	}
}
