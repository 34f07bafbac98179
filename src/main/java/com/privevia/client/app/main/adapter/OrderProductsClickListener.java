/*
 * Click handler that starts ProductsListActivity for the order at its bound position, passing the
 * order serial in the extra named order_sn.
 */
package com.privevia.client.app.main.adapter;

import android.content.Intent;
import android.view.View;

import com.privevia.client.app.main.center.shoppingcar.ProductsListActivity;

class OrderProductsClickListener implements View.OnClickListener {
    final MainOrderAdapter adapter;
    private final int position;

    OrderProductsClickListener(MainOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProductsListActivity.class);
        // The position is fixed when the listener is created, so the adapter's list must still
        // hold the same order at that index when the click arrives.
        intent.putExtra("order_sn", adapter.list.get(position).order_sn);
        adapter.context.startActivity(intent);
    }
}
