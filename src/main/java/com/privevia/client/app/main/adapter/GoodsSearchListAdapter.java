/*
 * Fills a list from an array of suggested words, one text row per word, and reuses row views
 * through a holder kept in each view's tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class GoodsSearchListAdapter extends BaseAdapter {

	Context context;
	String[] auto_words;

	public GoodsSearchListAdapter(Context context, String[] data) {
		this.context = context;
		this.auto_words = data;
	}

	/**
	 * Swapping the array and then calling notifyDataSetChanged makes the list ask getCount again
	 * and redraw; passing null shows an empty list.
	 */
	public void update(String[] data) {
		this.auto_words = data;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return auto_words == null ? 0 : auto_words.length;
	}

	@Override
	public Object getItem(int position) {
		return auto_words[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			// Inflating against the parent with attach set to false gives the row the parent's
			// layout parameters, while the list adds the view itself.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_goods_search_list, parent,false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}

		// Null or empty words clear the text view, so a recycled row shows no earlier word.
		if (auto_words[position] != null && !auto_words[position].equals("")) {
			holder.adapter_goods_search_list_text
					.setText(auto_words[position]);
		} else {
			holder.adapter_goods_search_list_text.setText("");
		}

		return convertView;
	}

	/**
	 * ButterKnife.bind fills its one text field during construction, so a holder is ready to use
	 * as soon as it is created.
	 */
	class ViewHolder {
		@Bind(R.id.adapter_goods_search_list_text)
		TextView adapter_goods_search_list_text;

		public ViewHolder(View view) {
			super();
			ButterKnife.bind(this, view);
		}
	}

}
