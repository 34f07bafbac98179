/*
 * Row holder for ProductsViewHolder's adapter, ProductsAdapter: ViewUtils.inject binds the count,
 * icon, name and price views from their @ViewInject ids when a confirm_order_products_item row is
 * first inflated.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class ProductsViewHolder {

	@ViewInject(R.id.standard_count)
	public TextView countView;

	@ViewInject(R.id.prodcut_icon)
	public ImageView imageView;

	@ViewInject(R.id.product_name_tv)
	public TextView nameView;

	@ViewInject(R.id.shop_price_tv)
	public TextView priceView;

	final ProductsAdapter adapter;

	ProductsViewHolder(ProductsAdapter adapter) {
		this.adapter = adapter;
	}
}
