/*
 * List adapter for member browse records. setBrowses keeps the given list reference, getCount
 * reports its size, and getView inflates or reuses a row whose holder views are filled by xUtils
 * annotation injection, then binds the address, consignee, phone and dealer count.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberBrowse;

import java.util.List;

public class MemberBrowseAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MemberBrowse> browses;

    public MemberBrowseAdapter(Context c) {
        inflater = LayoutInflater.from(c);
    }

    public MemberBrowse getBrowse(int position) {
        return browses.get(position);
    }

    public void setBrowses(List<MemberBrowse> browses) {
        this.browses = browses;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached to a list view before
        // setBrowses is called.
        return null == browses ? 0 : browses.size();
    }

    @Override
    public Object getItem(int position) {
        return getBrowse(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberBrowseViewHolder holder = null;
        if (convertView == null) {
            // The holder is built and injected only when a new row is inflated, then stored in the
            // view's tag so recycled rows reuse it.
            convertView = inflater.inflate(R.layout.member_browse, null);
            holder = new MemberBrowseViewHolder(this);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MemberBrowseViewHolder) convertView.getTag();
        }
        MemberBrowse browse = browses.get(position);
        holder.address.setText(browse.address);
        holder.consignee.setText(browse.consignee);
        holder.contactPhone.setText(browse.contact_phone);
        // dealer_num is turned into a String because setText with an int would treat the number as
        // a string resource id.
        holder.dealerNum.setText(String.valueOf(browse.dealer_num));

        return convertView;
    }
}
