/*
 * Lists DateTimeWeek entries in choose_hour_item rows and formats each label by a mode fixed at
 * construction. The list is supplied later through setDateWeeks, and until then getCount reports
 * 0, so the list shows nothing.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.DateTimeWeek;

import java.util.List;

public class DateTimeWeekAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<DateTimeWeek> dateWeeks;
	/**
	 * 1 shows date and weekday, and 2 also puts the date name in parentheses in front; any other
	 * value sets no text, so a recycled row keeps its old label.
	 */
	private int mode;

	public DateTimeWeekAdapter(Context context, int mode) {
		inflater = LayoutInflater.from(context);
		this.mode = mode;
	}

	public DateTimeWeek getDateWeek(int position) {
		return dateWeeks.get(position);
	}

	public void setDateWeeks(List<DateTimeWeek> dateWeeks) {
		this.dateWeeks = dateWeeks;
	}

	@Override
	public int getCount() {
		return dateWeeks == null ? 0 : dateWeeks.size();
	}

	@Override
	public Object getItem(int position) {
		return getDateWeek(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DateTimeWeekViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.choose_hour_item, null);
			holder = new DateTimeWeekViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (DateTimeWeekViewHolder) convertView.getTag();
		}
		DateTimeWeek week = getDateWeek(position);
		// Example for mode 1: dateStr "3-8" and week "Fri" give "3-8 Fri". A null dateStr prints
		// as "null" through String.valueOf.
		if (mode == 1) {
			holder.textView.setText(new StringBuilder(String
					.valueOf(week.dateStr)).append(" ").append(week.week)
					.toString());
		} else if (mode == 2) {
			// Example: dateName "Today" gives "(Today)3-8 Fri", with no space after the closing
			// parenthesis.
			holder.textView.setText( "("
					+ week.dateName + ")" + week.dateStr + " " + week.week);
		}
		return convertView;
	}
}
