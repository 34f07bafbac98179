/*
 * Long-press listener for cart rows; returning false reports the long press as not consumed, and
 * no action is taken here.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class ProductLongClickListener implements View.OnLongClickListener {
    final ShoppingCartAdapter adapter;

    ProductLongClickListener(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
