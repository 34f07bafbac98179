/*
 * Click handler that asks the adapter's activity to delete the order at its bound position,
 * passing both the order serial and that position.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener {
    final MainOrderAdapter adapter;
    private final int position;

    OrderDetailClickListener(MainOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.deleteOrder(adapter.list.get(position).order_sn, position);
    }
}
