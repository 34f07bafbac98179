/*
 * Shows a list of words, one text row each, in list order. The public constructor uses the
 * hot-search layout, while the package constructor lets a subclass pick another layout. getView
 * binds through getItem, so a subclass that overrides getItem changes what each row shows.
 */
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
 * 热门搜索词网格适配器
 */
public class SearchHotAdapter extends BaseAdapter {
	/**
	 * Package-visible so a subclass can index the list directly; the list is kept by reference.
	 */
	List<String> words;
	private LayoutInflater inflater;
	private final int itemLayout;

	public SearchHotAdapter(Context context, List<String> hotList) {
		this(context, hotList, R.layout.item_searchhot);
	}

	SearchHotAdapter(Context context, List<String> words, int itemLayout) {
		inflater = LayoutInflater.from(context);
		this.words = words;
		this.itemLayout = itemLayout;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return words == null ? 0 : words.size();
	}

	@Override
	public String getItem(int position) {
		return words.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Calls getItem rather than words.get, so subclass ordering applies.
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
