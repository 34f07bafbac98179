package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Looks up its views with findViewById instead of injection. The image, activity image, name and
 * second-name ids are the same ones ProducyViewHolder uses.
 */
class SupermarketGoodsViewHolder {
	final SupermarketGoodsAdapter adapter;
	ImageView activityImageView;
	LinearLayout container;
	ImageView imageView;
	TextView lastNameView;
	TextView nameView;

	public SupermarketGoodsViewHolder(SupermarketGoodsAdapter adapter,
			View container) {
		this.adapter = adapter;
		imageView = (ImageView) container.findViewById(2131427394);
		activityImageView = (ImageView) container.findViewById(2131427656);
		nameView = (TextView) container.findViewById(2131427462);
		lastNameView = (TextView) container.findViewById(2131427657);
		this.container = (LinearLayout) container
				.findViewById(2131427426);
	}
}
