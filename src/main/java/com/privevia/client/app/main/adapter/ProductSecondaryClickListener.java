/*
 * Passes the bound product to the cart activity's openGoodsDetail when the row body is tapped; the
 * adapter removes this listener from rows whose product is unavailable.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import com.privevia.client.app.main.beans.shoppingcar.Products;

class ProductSecondaryClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    private final Products product;

    ProductSecondaryClickListener(ShoppingCartAdapter adapter, Products product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openGoodsDetail(product);
    }
}
