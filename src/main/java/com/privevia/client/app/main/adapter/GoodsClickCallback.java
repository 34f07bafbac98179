/*
 * Callback that receives a Bundle describing a goods item that was clicked.
 */
package com.privevia.client.app.main.adapter;

import android.os.Bundle;

public interface GoodsClickCallback {
    public void onGoodsClick(Bundle data);
}
