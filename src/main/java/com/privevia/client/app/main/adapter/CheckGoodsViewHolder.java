package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.Button;

/**
 * Holds the single button of a CheckGoodsAdapter row, found by id.
 */
class CheckGoodsViewHolder {
	final CheckGoodsAdapter adapter;
	Button button;

	public CheckGoodsViewHolder(CheckGoodsAdapter adapter, View container) {
		this.adapter = adapter;
		button = (Button) container.findViewById(2131427655);
	}
}
