/*
 * Offers twelve fixed hour labels in choose_hour_item rows and reuses rows through HourViewHolder.
 * The labels are built once in the constructor and never change.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;

public class HourAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private String[] hours;

	public HourAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		hours = new String[12];
		// Index i holds i + 10 followed by " 时", so position 0 is "10 时" and position 11 is "21
		// 时". getHour with a position outside 0 to 11 throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i <= 11; i++) {
			hours[i] = String.valueOf(new StringBuilder(String.valueOf(i + 10))
					.append(" 时").toString());
		}
	}

	public String getHour(int position) {
		return hours[position];
	}

	@Override
	public int getCount() {
		// hours is set in the constructor, so this always returns 12.
		return hours == null ? 0 : hours.length;
	}

	@Override
	public Object getItem(int position) {
		return getHour(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HourViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.choose_hour_item, null);
			holder = new HourViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HourViewHolder) convertView.getTag();
		}
		holder.textView.setText(getHour(position));
		return convertView;
	}
}
