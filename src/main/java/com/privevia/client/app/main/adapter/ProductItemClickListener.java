/*
 * Passes the bound product to the cart activity's fillEditDialog when the quantity view is tapped;
 * the adapter removes this listener again for unavailable products.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import com.privevia.client.app.main.beans.shoppingcar.Products;

class ProductItemClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    private final Products product;

    ProductItemClickListener(ShoppingCartAdapter adapter, Products product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.fillEditDialog(product);
    }
}
