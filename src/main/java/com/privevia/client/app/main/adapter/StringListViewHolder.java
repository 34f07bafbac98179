/*
 * Caches the text view of a popup list row, looked up once when StringListAdapter inflates the
 * row.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class StringListViewHolder {
    final StringListAdapter adapter;

    TextView textView;

    public StringListViewHolder(StringListAdapter adapter, View convertView) {
        this.adapter = adapter;
        textView = (TextView) convertView.findViewById(R.id.search_popup_list_item);
    }
}
