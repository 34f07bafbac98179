/*
 * Looks up the main and activity images, both name views and the promotion layout of an
 * item_groupclassify row once by id. SupermarketGoodsAdapter can then refill recycled rows without
 * searching the layout again.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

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
		imageView = (ImageView) container.findViewById(R.id.leftImageView);
		activityImageView = (ImageView) container.findViewById(R.id.cuxiaoImageView);
		nameView = (TextView) container.findViewById(R.id.nameTextView);
		lastNameView = (TextView) container.findViewById(R.id.lastnameTextView);
		// The parameter named container is the whole row; the field of the same name is only its
		// promotionLayout child.
		this.container = (LinearLayout) container
				.findViewById(R.id.promotionLayout);
	}
}
