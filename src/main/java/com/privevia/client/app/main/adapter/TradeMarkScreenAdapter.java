/*
 * Shows one cell per filter group, labelled with the group's first_name. The list from
 * setSelect_choose is kept by reference and read on each getView, so a change to an entry's
 * first_name shows after a refresh. Cells are reused through a ViewHolder tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.ClassName;

import java.util.List;

/**
 * 筛选条适配器：每个筛选组一格，显示当前选中的条件名称
 */
public class TradeMarkScreenAdapter extends BaseAdapter {
	private List<ClassName> select_choose;
	private LayoutInflater inflater;

	public TradeMarkScreenAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setSelect_choose(List<ClassName> select_choose) {
		this.select_choose = select_choose;
	}

	@Override
	public int getCount() {
		// Gives zero cells until setSelect_choose is given a list.
		return select_choose == null ? 0 : select_choose.size();
	}

	@Override
	public ClassName getItem(int position) {
		return select_choose.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_trademark_screen_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The label is read from first_name at bind time, not cached in the holder.
		holder.screenTextView.setText(getItem(position).first_name);
		return convertView;
	}

	class ViewHolder {
		TextView screenTextView;

		public ViewHolder(View view) {
			screenTextView = (TextView) view.findViewById(R.id.screenTextView);
		}
	}
}
