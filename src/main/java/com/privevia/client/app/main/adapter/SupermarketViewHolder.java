package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Filled by ViewUtils.inject from the row SupermarketAdapter inflates. Every id must name a view
 * in that row.
 */
class SupermarketViewHolder {
	@ViewInject(2131427859)
	public ImageView activityImageView;

	@ViewInject(2131427860)
	public TextView distanceView;

	@ViewInject(2131427589)
	public TextView nameView;

	@ViewInject(2131427858)
	public ImageView logoView;

	final SupermarketAdapter adapter;

	SupermarketViewHolder(SupermarketAdapter adapter) {
		this.adapter = adapter;
	}
}
