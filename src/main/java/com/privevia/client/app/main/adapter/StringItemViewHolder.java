/*
 * Caches the single text view of a string row, found by id in the inflated row, so
 * StringItemAdapter can set text without a lookup.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class StringItemViewHolder {
    final StringItemAdapter adapter;

    TextView textView;

    public StringItemViewHolder(StringItemAdapter adapter, View convertView) {
        this.adapter = adapter;
        textView = (TextView) convertView.findViewById(R.id.search_popup_list_item);
    }
}
