/*
 * Click handler bound to one order row position that opens that order's detail through the
 * adapter's activity, using the order serial from the adapter's list.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class OrderActionClickListener implements View.OnClickListener {
    final MainOrderAdapter adapter;
    private final int position;

    OrderActionClickListener(MainOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.gotoOrderDetail(adapter.list.get(position).order_sn);
    }
}
