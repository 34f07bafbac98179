/*
 * Adapter for a three-row payment type list in which one row is shown as chosen. getView inflates
 * or reuses a row whose holder views are filled by xUtils injection, then gives the row whose
 * index equals selectedPosition the selected icon and background and every other row the plain
 * ones.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.PayType;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PayType> payTypes;
    /**
     * Static, so every instance shares one selection; it starts at 0, so the first row shows as
     * chosen until the value changes.
     */
    public static int selectedPosition = 0;

    public PayTypeAdapter(Context c) {
        inflater = LayoutInflater.from(c);
    }

    public PayType getPayType(int position) {
        return payTypes.get(position);
    }

    @Override
    public int getCount() {
        // The row count is fixed at 3 and does not depend on payTypes; getView binds each row from
        // its position alone.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return getPayType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayTypeViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item, null);
            holder = new PayTypeViewHolder(this);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PayTypeViewHolder) convertView.getTag();
        }

        // Both branches set the icon and the background, so a recycled row never keeps the look of
        // the row it showed before.
        if(selectedPosition == position) {
            holder.iconView.setImageResource(R.drawable.me_headpic);
            holder.layout.setBackgroundResource(R.drawable.addresslistcellterclick);
        } else {
            holder.iconView.setImageResource(R.drawable.kuang);
            holder.layout.setBackgroundResource(R.drawable.addresslistcell);
        }
        return convertView;
    }
}
