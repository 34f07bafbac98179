package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Filled by ViewUtils.inject. Both ids must name views in the product row.
 */
class SupermarketProductViewHolder {
	@ViewInject(2131427717)
	public ImageView imageView;

	@ViewInject(2131427718)
	public TextView nameView;

	final SupermarketProductAdapter adapter;

	SupermarketProductViewHolder(SupermarketProductAdapter adapter) {
		this.adapter = adapter;
	}
}
