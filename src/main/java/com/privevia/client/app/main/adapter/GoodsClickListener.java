/*
 * Click handler that packs a goods item's list position, its on-screen start point and the item
 * itself into a Bundle under the keys position, startLocation and internalGoods, then hands the
 * Bundle to the adapter's listener.
 */
package com.privevia.client.app.main.adapter;

import android.os.Bundle;
import android.view.View;

import com.privevia.client.app.main.beans.InternalGoods;

class GoodsClickListener implements View.OnClickListener {
    final InternalGoodsAdapter adapter;
    private final InternalGoods goods;
    private final int position;

    GoodsClickListener(InternalGoodsAdapter adapter, int position, InternalGoods goods) {
        this.adapter = adapter;
        this.position = position;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // getLocationInWindow fills index 0 with the x and index 1 with the y of the clicked
        // view's top-left corner, in window coordinates.
        int[] start_location = new int[2];
        v.getLocationInWindow(start_location);
        Bundle data = new Bundle();
        data.putInt("position", position);
        data.putIntArray("startLocation", start_location);
        data.putSerializable("internalGoods", goods);
        adapter.listener.onGoodsClick(data);
    }
}
