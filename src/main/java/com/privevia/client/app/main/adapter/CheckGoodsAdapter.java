/*
 * Shows a list of CheckGoods as one Button per row. Checked rows get the red button background
 * with white text, and the rest get the input background with gray text. The constructor builds a
 * position-to-checked map from each item's tacitly flag and reports every default item to the
 * CheckGoodsListener, so the listener must be ready before the adapter is created. getView reuses
 * rows through CheckGoodsViewHolder. It also gives each button a new CheckGoodsClickListener built
 * with this adapter and the row position.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.CheckGoods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckGoodsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	List<CheckGoods> goods;
	/**
	 * Keyed by list position and filled once in the constructor, so it covers the positions of the
	 * list as it stood then.
	 */
	private Map<Integer, Boolean> checkedStates;
	private int selectedIndex = 0;
	private Context context;
	CheckGoodsListener listener;

	public CheckGoodsAdapter(Context context, CheckGoodsListener listener,
			List<CheckGoods> goods) {
		this.context = context;
		this.goods = goods;
		this.listener = listener;
		inflater = LayoutInflater.from(context);
		initCheckedStates();
	}

	private void initCheckedStates() {
		checkedStates = new HashMap<Integer, Boolean>();
		for (int i = 0; i < goods.size(); i++) {
			// An item whose tacitly is "1" starts checked. If several items have it, all are
			// checked, the listener hears each one, and selectedIndex ends at the last; flags 1,
			// 0, 1 give selectedIndex 2.
			if (goods.get(i).tacitly.equals("1")) {
				checkedStates.put(i, true);
				selectedIndex = i;
				listener.onGoodsDefaultSelected(goods.get(i).goods_id);
			} else {
				checkedStates.put(i, false);
			}
		}
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckGoods good = goods.get(position);
		CheckGoodsViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_checkgoodstype, null);
			holder = new CheckGoodsViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CheckGoodsViewHolder) convertView.getTag();
		}
		// Both branches set background and text colour, because a recycled row may still carry the
		// other state.
		if (checkedStates.get(position)) {
			holder.button.setBackgroundResource(R.drawable.default_red_button_bg);
			holder.button.setTextColor(context.getResources().getColor(
					R.drawable.WHITE));
		} else {
			holder.button.setBackgroundResource(R.drawable.index_input);
			holder.button.setTextColor(context.getResources().getColor(
					R.drawable.GRAY_666666));
		}
		holder.button.setText(good.name);
		holder.button.setOnClickListener(new CheckGoodsClickListener(this,
				position));
		return convertView;
	}
}
