/*
 * Finds the name text and check image of one product row once, when the row is inflated, so that
 * ProductAdapter.getView reuses them without new lookups.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class ProductViewHolder {
	final ProductAdapter owner;
	TextView nameView;
	ImageView checkView;

	public ProductViewHolder(ProductAdapter productAdapter, View convertView) {
		this.owner = productAdapter;
		nameView = (TextView) convertView.findViewById(R.id.textview);
		checkView = (ImageView) convertView.findViewById(R.id.item_property_check);
	}
}
