/*
 * Receives goods ids from the goods buttons; CheckGoodsAdapter calls onGoodsDefaultSelected while
 * it is built.
 */
package com.privevia.client.app.main.adapter;

public interface CheckGoodsListener {
	void onGoodsClicked(String goodsId);

	void onGoodsDefaultSelected(String goodsId);
}
