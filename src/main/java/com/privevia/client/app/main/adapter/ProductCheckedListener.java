/*
 * Mirrors any checked-state change into the show field of the product at the stored position, 1
 * when checked and 2 when not, looking the product up in the adapter's current list when the
 * change happens.
 */
package com.privevia.client.app.main.adapter;

import android.widget.CompoundButton;

class ProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingCartAdapter adapter;
    private final int position;

    ProductCheckedListener(ShoppingCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            adapter.products.get(position).show = 1;
        } else {
            adapter.products.get(position).show = 2;
        }
    }
}
