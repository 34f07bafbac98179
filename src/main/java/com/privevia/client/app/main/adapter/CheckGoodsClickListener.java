package com.privevia.client.app.main.adapter;

import android.view.View;

/**
 * Reports the goods id of the tapped row to the adapter's listener.
 */
class CheckGoodsClickListener implements View.OnClickListener {
	final CheckGoodsAdapter adapter;
	private final int position;

	CheckGoodsClickListener(CheckGoodsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onGoodsClicked(adapter.goods.get(position).goods_id);
	}
}
