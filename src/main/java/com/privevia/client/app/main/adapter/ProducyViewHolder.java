/*
 * Looks up the image, badge and two name views of an item_childclasslist row once by id, so
 * ProducyAdapter can refill recycled rows without searching the layout again.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class ProducyViewHolder {
	final ProducyAdapter adapter;
	ImageView badgeView;
	ImageView imageView;
	TextView nameView;
	TextView twoNameView;

	public ProducyViewHolder(ProducyAdapter adapter, View container) {
		this.adapter = adapter;
		imageView = (ImageView) container.findViewById(R.id.leftImageView);
		// The badge is cuxiaoImageView, whose visibility ProducyAdapter sets for each row.
		badgeView = (ImageView) container.findViewById(R.id.cuxiaoImageView);
		nameView = (TextView) container.findViewById(R.id.nameTextView);
		twoNameView = (TextView) container.findViewById(R.id.lastnameTextView);
	}
}
