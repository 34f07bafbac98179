/*
 * Supplies rows for a list of addresses. Each row is inflated from item_address once, and its
 * SimpleItemViewHolder is kept in the view's tag so that a recycled row reuses it. getView fills
 * three texts from the Address at the position, writing an empty string when a field is missing so
 * a recycled row keeps no text from its earlier address.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Address;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Address> addresses;;

	public AddressAdapter(Context context, List<Address> addresses) {
		this.addresses = addresses;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id names a different address whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleItemViewHolder holder;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_address, null);
			holder = new SimpleItemViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SimpleItemViewHolder) convertView.getTag();
		}

		Address address = addresses.get(position);

		if (null != address.consignee && !address.consignee.equals("")) {
			holder.titleText.setText(address.consignee);
		} else {
			holder.titleText.setText("");
		}
		// Text is set only when a value is present. A recycled row has its text cleared
		// otherwise.
		if (null != address.contact_phone && !address.contact_phone.equals("")) {
			holder.subtitleText.setText(address.contact_phone);
		} else {
			holder.subtitleText.setText("");
		}
		// Only address is tested, and street is joined in as it is: street "Main St" with address
		// "12" shows "Main St 12".
		if (null != address.address && !address.address.equals("")) {
			holder.timeText.setText(address.street + " " + address.address);
		} else {
			holder.timeText.setText("");
		}

		return convertView;
	}
}
