package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Uses findViewById with the same view ids as SupermarketGoodsViewHolder. Here badgeView takes the
 * id that holder uses for its activity image.
 */
class ProducyViewHolder {
	final ProducyAdapter adapter;
	ImageView badgeView;
	ImageView imageView;
	TextView nameView;
	TextView twoNameView;

	public ProducyViewHolder(ProducyAdapter adapter, View container) {
		this.adapter = adapter;
		imageView = (ImageView) container.findViewById(2131427394);
		badgeView = (ImageView) container.findViewById(2131427656);
		nameView = (TextView) container.findViewById(2131427462);
		twoNameView = (TextView) container.findViewById(2131427657);
	}
}
