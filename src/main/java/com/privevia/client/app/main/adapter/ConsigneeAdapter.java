/*
 * Feeds a list of consignee records into a list view, one row per record. getView reuses each row
 * through a ConsigneeViewHolder kept in the view's tag, fills in the name, phone and a
 * comma-joined address, and attaches a ConsigneeClickListener. That listener hands the tapped
 * record and its position back to the owning ConsigneeAddressListActivity. setConsignees must run
 * before rows are drawn.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.center.shoppingcar.ConsigneeAddressListActivity;

import java.util.List;

public class ConsigneeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Consignee> consignees;
	ConsigneeAddressListActivity activity;

	public ConsigneeAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		// The cast means this adapter can only be built from a ConsigneeAddressListActivity; any
		// other Context throws ClassCastException here.
		activity = (ConsigneeAddressListActivity) context;
	}

	public Consignee getConsignee(int position) {
		return consignees.get(position);
	}

	public void setConsignees(List<Consignee> items) {
		this.consignees = items;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is not asked for any position.
		return consignees == null ? 0 : consignees.size();
	}

	@Override
	public Object getItem(int position) {
		return getConsignee(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ConsigneeViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.consignee_item, null);
			viewHolder = new ConsigneeViewHolder(this);
			ViewUtils.inject(viewHolder, view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ConsigneeViewHolder) view.getTag();
		}
		Consignee consignee = consignees.get(position);
		viewHolder.nameView.setText(consignee.consignee_name);
		viewHolder.phoneView.setText(consignee.consignee_phone);

		// Example: province A, city B, district C, street D and detail E give "A,B,C,D,E"; a null
		// part shows as the text null.
		String address = new StringBuilder(String.valueOf(consignee.province)).append(",").append(consignee.city).append(",").append(consignee.district).append(",")
				.append(consignee.street).append(",").append(consignee.consignee_address).toString();
		viewHolder.addressView.setText(address);

		viewHolder.layout.setOnClickListener(new ConsigneeClickListener(this, consignee, position));

		return view;
	}

}
