/*
 * Passes the stored value string to intoGoodsDetail on the SupermarketCommendAdapter's ctx when
 * the view it is attached to is tapped.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class SupermarketCommendClickListener implements View.OnClickListener {
    final SupermarketCommendAdapter adapter;
    int position;
    String value;

    SupermarketCommendClickListener(SupermarketCommendAdapter adapter, int position, String
            value) {
        this.adapter = adapter;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.ctx.intoGoodsDetail(value);
    }
}
