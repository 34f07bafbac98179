package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;

import java.util.List;

/**
 * 搜索记录列表适配器，最后加入的词排在最前
 */
public class SearchHistoryAdapter extends BaseAdapter {
	private List<String> historyList;
	private LayoutInflater inflater;

	public SearchHistoryAdapter(Context context, List<String> historyList) {
		inflater = LayoutInflater.from(context);
		this.historyList = historyList;
	}

	@Override
	public int getCount() {
		return historyList == null ? 0 : historyList.size();
	}

	/**
	 * Row 0 is the last word of the list.
	 */
	@Override
	public String getItem(int position) {
		return historyList.get(historyList.size() - 1 - position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_searchhistory, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.searchTv.setText(getItem(position));
		return convertView;
	}

	class ViewHolder {
		TextView searchTv;

		public ViewHolder(View view) {
			searchTv = (TextView) view.findViewById(R.id.searchTv);
		}
	}
}
