/*
 * List adapter that shows one row per Address, with name, phone and address text. It uses a
 * ViewHolder kept in the row's tag to reuse inflated rows.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Address;

import java.util.List;

public class AddressManagerAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Address> data;

	/**
	 * The list is stored by reference, so changes to it show after notifyDataSetChanged.
	 */
	public AddressManagerAdapter(Context context, List<Address> data) {
		this.data = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating with a null parent drops the root's layout attributes, so wrap_content
			// params are set explicitly below.
			convertView = inflater.inflate(R.layout.item_address, null);
			holder = new ViewHolder(convertView);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			// The holder is stored in the tag so a recycled row skips the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Fields are set when non-empty and cleared otherwise, so a recycled row shows only
		// this address. The address line is street, a space, then address.
		Address address = data.get(position);
		if (address.consignee != null && !address.equals("")) {
			holder.nameTextView.setText(address.consignee);
		} else {
			holder.nameTextView.setText("");
		}
		if (address.contact_phone != null && !address.contact_phone.equals("")) {
			holder.phoneTextView.setText(address.contact_phone);
		} else {
			holder.phoneTextView.setText("");
		}
		if(address.address != null && !address.address.equals("")){
			holder.adressTextView.setText(address.street+" "+address.address);
		} else {
			holder.adressTextView.setText("");
		}
		
		return convertView;
	}

	/**
	 * Caches the three TextViews of one row, looked up once when the row is created.
	 */
	class ViewHolder {
		private TextView nameTextView, phoneTextView, adressTextView;

		public ViewHolder(View convertView) {
			nameTextView = (TextView) convertView
					.findViewById(R.id.nameTextView);
			phoneTextView = (TextView) convertView
					.findViewById(R.id.phoneTextView);
			adressTextView = (TextView) convertView
					.findViewById(R.id.adressTextView);
		}

	}

}
