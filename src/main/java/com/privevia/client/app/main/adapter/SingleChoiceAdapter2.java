/*
 * Shows a list in which at most one row is checked. checkedStates maps each position to its flag,
 * and selectedPosition holds the checked index or -1. SingleChoiceClickListener2 changes both on a
 * click and calls notifyDataSetChanged, after which getView redraws every check icon from the map.
 * getSelectedItem returns the chosen element as text, and every row shows the same fixed logo and
 * label.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiceAdapter2 extends BaseAdapter {

	private LayoutInflater inflater;
	private List items;

	Map<Integer, Boolean> checkedStates;

	int selectedPosition = -1;

	public SingleChoiceAdapter2(Context context, List types) {
		inflater = LayoutInflater.from(context);
		this.items = types;
		checkedStates = new HashMap<Integer, Boolean>();
		// Every position from 0 to size-1 starts unchecked; getView unboxes the entry for each
		// position it draws, so an entry must exist for it.
		for (int i = 0; i < types.size(); i++) {
			checkedStates.put(i, false);
		}
	}

	public String getSelectedItem() {
		if (selectedPosition == -1)
			return null;
		// Example: with items [a, b] and position 1 selected, this returns b.toString().
		return items.get(selectedPosition).toString();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		SingleChoiceViewHolder2 viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.pay_item, null);
			viewHolder = new SingleChoiceViewHolder2(this);
			ViewUtils.inject(viewHolder, view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (SingleChoiceViewHolder2) view.getTag();
		}

		viewHolder.checkIcon.setVisibility(View.VISIBLE);

		if (checkedStates.get(position)) {
			viewHolder.checkIcon.setImageResource(R.drawable.message_choices_hover);
		} else {
			viewHolder.checkIcon.setImageResource(R.drawable.message_choices);
		}
		viewHolder.logoIcon.setImageResource(R.drawable.pay_wechat);
		viewHolder.payLabel.setText("微信支付");

		view.setOnClickListener(new SingleChoiceClickListener2(this, position));

		return view;
	}

}
