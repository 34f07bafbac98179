/*
 * Shows a list of saved consignee addresses, one row per Consignee, and reports the tapped row
 * back to the hosting ConsigneeAddressListActivity. The caller supplies the list through
 * setConsigneeList. getView inflates or reuses a row and fills name, phone and a comma-joined
 * address through HolderView. It also wires the row's address_layout to call
 * activity.chooseAddress with the item and its position.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.center.shoppingcar.ConsigneeAddressListActivity;

import java.util.List;

public class ConsigneeAddressListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Consignee> consigneeList;
    private ConsigneeAddressListActivity activity;

    /**
     * The context must be a ConsigneeAddressListActivity, since it is cast to one for the click
     * callback; any other context throws ClassCastException here.
     */
    public ConsigneeAddressListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);

        activity = (ConsigneeAddressListActivity) context;
    }

    public List<Consignee> getConsigneeList() {
        return consigneeList;
    }

    /**
     * Only stores the reference, so the caller must call notifyDataSetChanged for a list already
     * on screen to redraw.
     */
    public void setConsigneeList(List<Consignee> consigneeList) {
        this.consigneeList = consigneeList;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so the adapter can be attached before any list is set.
        return consigneeList == null ? 0 : consigneeList.size();
    }

    @Override
    public Consignee getItem(int position) {
        return consigneeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        // A new row keeps its holder in the view tag, so a recycled convertView skips inflation
        // and id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.consignee_address_item_view, null);
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        final Consignee consignee = consigneeList.get(position);
        final int index = position;
        holder.consignee_name.setText(consignee.consignee_name);
        holder.consignee_tel.setText(consignee.consignee_phone);
        // Joins five parts with commas: province A, city B, district C, street D and address E
        // give "A,B,C,D,E". A null part becomes the text null.
        String address = consignee.province + "," + consignee.city + "," + consignee.district + "," + consignee.street + "," + consignee.consignee_address;
        holder.consignee_address.setText(address);
        // The listener is replaced on every call so that a recycled row reports its current
        // consignee and index, not those of the item it showed before.
        holder.address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.chooseAddress(consignee, index);
            }
        });
        return convertView;
    }

    class HolderView {
        @Bind(R.id.address_layout)
        public LinearLayout address_layout;
        @Bind(R.id.consignee_tel)
        public TextView consignee_tel;
        @Bind(R.id.consignee_name)
        public TextView consignee_name;
        @Bind(R.id.consignee_address)
        public TextView consignee_address;

        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
