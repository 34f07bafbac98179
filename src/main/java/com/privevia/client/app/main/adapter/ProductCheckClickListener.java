/*
 * Handles a tap on a cart row's checkbox by writing its state into the product's show field, 1
 * checked and 2 unchecked, then passing the product to the activity's updateItemStatus.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.privevia.client.app.main.beans.shoppingcar.Products;

class ProductCheckClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    private final Products product;

    ProductCheckClickListener(ShoppingCartAdapter adapter, Products product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        product.show = checkBox.isChecked() ? 1 : 2;
        adapter.activity.updateItemStatus(product);
    }
}
