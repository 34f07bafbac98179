/*
 * Row holder for SupermarketProductAdapter, whose image and name views are marked with @ViewInject
 * ids for ViewUtils.inject.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class SupermarketProductViewHolder {
	@ViewInject(R.id.item_supermarketpage_gridview_img)
	public ImageView imageView;

	@ViewInject(R.id.item_supermarketpage_gridview_name_tv)
	public TextView nameView;

	final SupermarketProductAdapter adapter;

	SupermarketProductViewHolder(SupermarketProductAdapter adapter) {
		this.adapter = adapter;
	}
}
