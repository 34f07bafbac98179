/*
 * Keeps the typeButton of a goods row, found once when CheckGoodsAdapter inflates the row, so
 * recycled rows skip the lookup.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.Button;

import com.privevia.client.app.main.R;

class CheckGoodsViewHolder {
	final CheckGoodsAdapter adapter;
	Button button;

	public CheckGoodsViewHolder(CheckGoodsAdapter adapter, View container) {
		this.adapter = adapter;
		button = (Button) container.findViewById(R.id.typeButton);
	}
}
