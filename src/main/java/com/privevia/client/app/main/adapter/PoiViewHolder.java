/*
 * Row holder whose name and address text views are filled by xUtils injection from the ids in
 * their ViewInject annotations.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class PoiViewHolder {
    final PoiInfoAdapter adapter;
    @ViewInject(R.id.address_title)
    public TextView name;
    @ViewInject(R.id.address_subtitle)
    public TextView address;

    PoiViewHolder(PoiInfoAdapter adapter) {
        this.adapter = adapter;
    }
}
