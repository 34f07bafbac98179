/*
 * Lists Dealers for the shopping cart, each row showing the dealer's name and, when positive, its
 * goods count. Data arrives through setDealers and the adapter keeps that list reference. Rows are
 * recycled: on first inflation ViewUtils.inject fills a DealersViewHolder from its ViewInject
 * annotations, and the holder is then kept in the row's tag for later calls.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Dealers;

import java.util.List;

public class DealersAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<Dealers> dealers;

    public DealersAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public Dealers getDealer(int position) {
        return dealers.get(position);
    }

    public void setDealers(List<Dealers> dealers) {
        this.dealers = dealers;
    }

    @Override
    public int getCount() {
        return dealers == null ? 0 : dealers.size();
    }

    @Override
    public Object getItem(int position) {
        return getDealer(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DealersViewHolder dealerViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_cart_top_categories, null);
            dealerViewHolder = new DealersViewHolder(this);

            // Binds the annotated holder fields to views inside the new row; without it nameView
            // and countView would stay null.
            ViewUtils.inject(dealerViewHolder, convertView);

            convertView.setTag(dealerViewHolder);
        } else {
            dealerViewHolder = (DealersViewHolder) convertView.getTag();
        }

        Dealers holderDealer = dealers.get(position);
        dealerViewHolder.nameView.setText(holderDealer.name);

        // A count of zero or less hides the badge with GONE, so a recycled row that earlier showed
        // a count does not keep it.
        if (holderDealer.goods_count > 0) {
            dealerViewHolder.countView.setText(String.valueOf(holderDealer.goods_count));
            dealerViewHolder.countView.setVisibility(View.VISIBLE);
        } else {
            dealerViewHolder.countView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
