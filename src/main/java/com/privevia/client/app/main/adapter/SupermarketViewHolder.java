/*
 * Row holder for SupermarketAdapter, bound by ViewUtils.inject from the @ViewInject ids.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class SupermarketViewHolder {
	@ViewInject(R.id.haibao_icon)
	public ImageView activityImageView;

	@ViewInject(R.id.distance_tv)
	public TextView distanceView;

	/**
	 * Bound to address_tv, but SupermarketAdapter puts the dealer name in it.
	 */
	@ViewInject(R.id.address_tv)
	public TextView nameView;

	@ViewInject(R.id.supermarketicon)
	public ImageView logoView;

	final SupermarketAdapter adapter;

	SupermarketViewHolder(SupermarketAdapter adapter) {
		this.adapter = adapter;
	}
}
