/*
 * Caches the name text view of a city area row so recycled rows skip the view lookup.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

class CityAreaViewHolder {
    public TextView nameView;

    final CityAreaAdapter adapter;

    CityAreaViewHolder(CityAreaAdapter adapter) {
        this.adapter = adapter;
    }
}
