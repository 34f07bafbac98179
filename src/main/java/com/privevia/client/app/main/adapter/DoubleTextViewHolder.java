/*
 * Looks up the title and value text views of a two-text row once, when the holder is built from
 * the given row view, so an adapter can reuse them for recycled rows.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class DoubleTextViewHolder {
    final DoubleTextAdapter adapter;

    TextView titleView;
    TextView valueView;

    public DoubleTextViewHolder(DoubleTextAdapter adapter, View convertView) {
        this.adapter = adapter;
        titleView = (TextView) convertView.findViewById(R.id.double_text_title);
        valueView = (TextView) convertView.findViewById(R.id.double_text_value);
    }
}
