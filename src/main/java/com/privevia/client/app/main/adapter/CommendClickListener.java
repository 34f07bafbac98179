/*
 * Click handler for one row of SupermarketCommendOneAdapter. onClick hands the commendId given at
 * construction to intoGoodsDetail on the adapter's ctx, so each row needs its own instance.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class CommendClickListener implements View.OnClickListener {
	final SupermarketCommendOneAdapter adapter;
	String commendId;
	int position;

	CommendClickListener(SupermarketCommendOneAdapter adapter, int position,
			String commendId) {
		this.adapter = adapter;
		this.commendId = commendId;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.ctx.intoGoodsDetail(commendId);
	}
}
