/*
 * Holds the name and count text views of a dealer row; each ViewInject annotation names the view
 * id that ViewUtils.inject assigns to its field.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class DealersViewHolder {
    @ViewInject(R.id.shopping_cart_category_name)
    public TextView nameView;

    @ViewInject(R.id.shopping_cart_category_count)
    public TextView countView;

    final DealersAdapter adapter;

    DealersViewHolder(DealersAdapter adapter) {
        this.adapter = adapter;
    }
}
