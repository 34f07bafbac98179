/*
 * Click handler for an order row's action button that picks the action from the adapter's
 * per-position state when clicked: 1 pays the order, 2 opens the evaluate dialog, and any other
 * value hides the button.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class OrderButtonClickListener implements View.OnClickListener {
    final MainOrderAdapter adapter;
    private final int position;

    OrderButtonClickListener(MainOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionStates.get(position) == 1) {
            adapter.activity.payOrder(adapter.orders.get(position).order_sn);
        } else if (adapter.actionStates.get(position) == 2) {
            adapter.activity.showEvaluateDialog(adapter.orders.get(position).order_sn);
        } else {
            v.setVisibility(View.GONE);
        }
    }
}
