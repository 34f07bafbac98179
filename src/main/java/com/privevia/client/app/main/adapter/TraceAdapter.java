/*
 * Shows an order's trace as a list headed by a title row. Position 0 is the title and position n
 * is trace n-1, so the count is one more than the number of traces. Every row uses the
 * item_order_trace layout and shows either its header part or its trace part, with a
 * TraceViewHolder kept in the tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberOrderTrace;

import java.util.List;

public class TraceAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MemberOrderTrace> traces;
	private String title;

	public TraceAdapter(Context context, String title, List<MemberOrderTrace> traces) {
		this.title = title;
		this.traces = traces;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return traces.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position==0 ? title : traces.get(position-1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TraceViewHolder holder;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_order_trace, null);
			holder = new TraceViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TraceViewHolder) convertView.getTag();
		}

		if (position == 0) {
			holder.headerLayout.setVisibility(View.VISIBLE);
			holder.traceLayout.setVisibility(View.GONE);
			holder.titleView.setText(title);
		} else {
			holder.headerLayout.setVisibility(View.GONE);
			holder.traceLayout.setVisibility(View.VISIBLE);

			holder.contentView.setText(traces.get(position-1).content);
			holder.timeView.setText(traces.get(position-1).add_time);
		}
		// The connector line is hidden only on the last row. With 3 traces the rows are 0 to 3,
		// and row 3 has no line. With no traces, the title row is the last row and has no line.
		if(position == traces.size()){
			holder.lineView.setVisibility(View.GONE);
		}else{
			holder.lineView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
