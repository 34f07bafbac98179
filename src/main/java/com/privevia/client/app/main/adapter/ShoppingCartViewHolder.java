/*
 * Holds every view of a shopping cart row that ShoppingCartAdapter updates: the selection
 * checkbox, the product image, the name, quantity, unit and price texts, the original price, the
 * selected mark and sold-out texts, the sold-out layout and the row layout that receives clicks.
 * Each field's ViewInject annotation gives the id that ViewUtils.inject looks up when a row is
 * first inflated.
 */
package com.privevia.client.app.main.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class ShoppingCartViewHolder {
    @ViewInject(R.id.cart_item_check_box)
    public CheckBox checkBox;

    @ViewInject(R.id.item_product_thumb)
    public ImageView imageView;

    @ViewInject(R.id.item_product_name)
    public TextView nameView;

    @ViewInject(R.id.item_product_quantity)
    public TextView quantityView;

    @ViewInject(R.id.item_product_price)
    public TextView priceView;

    @ViewInject(R.id.item_product_price_original)
    public TextView originalPriceView;

    @ViewInject(R.id.item_product_unit)
    public TextView unitView;

    @ViewInject(R.id.item_product_selected_mark)
    public TextView selectedMarkView;

    @ViewInject(R.id.item_product_sold_out)
    public TextView soldOutView;

    @ViewInject(R.id.product_sold_out)
    public LinearLayout soldOutLayout;

    @ViewInject(R.id.cart_product_item)
    public LinearLayout itemLayout;

    final ShoppingCartAdapter adapter;

    ShoppingCartViewHolder(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }
}
