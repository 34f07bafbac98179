package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Filled by ViewUtils.inject. Each id must name a view in the cart product row.
 */
class ProductsViewHolder {

	@ViewInject(2131427626)
	public TextView countView;

	@ViewInject(2131427623)
	public ImageView imageView;

	@ViewInject(2131427624)
	public TextView nameView;

	@ViewInject(2131427625)
	public TextView priceView;

	final ProductsAdapter adapter;

	ProductsViewHolder(ProductsAdapter adapter) {
		this.adapter = adapter;
	}
}
