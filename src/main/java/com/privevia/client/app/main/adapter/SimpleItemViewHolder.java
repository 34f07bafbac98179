/*
 * Caches the title, subtitle and time text views of one row for AddressAdapter, each looked up
 * once by resource id in the constructor; an id missing from the row leaves that field null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class SimpleItemViewHolder {
    final AddressAdapter owner;
    TextView titleText;
    TextView subtitleText;
    TextView timeText;

    public SimpleItemViewHolder(final AddressAdapter owner, View v) {
        this.owner = owner;
        titleText = (TextView) v.findViewById(R.id.goods_title);
        subtitleText = (TextView) v.findViewById(R.id.goods_subtitle);
        timeText = (TextView) v.findViewById(R.id.item_time);
    }
}
