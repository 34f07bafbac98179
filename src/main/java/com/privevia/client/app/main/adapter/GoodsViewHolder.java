/*
 * Caches the seven image and text views of one inflated goods row, each looked up once by resource
 * id in the constructor, so an adapter can fill a reused row without searching the view tree
 * again.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class GoodsViewHolder {
    final InternalGoodsAdapter adapter;
    public ImageView mainImage;
    public ImageView addButton;
    public ImageView activityImage;
    public TextView goodsName;
    public TextView shopPrice;
    public TextView unitMeasure;
    public TextView oldPrice;

    public GoodsViewHolder(InternalGoodsAdapter adapter, View view) {
        this.adapter = adapter;
        // findViewById returns null when an id is absent from the given view's tree, so the row
        // layout must contain every id looked up here.
        mainImage = (ImageView) view.findViewById(R.id.single_goods_img);
        addButton = (ImageView) view.findViewById(R.id.goods_add);
        activityImage = (ImageView) view.findViewById(R.id.goods_activity);
        goodsName = (TextView) view.findViewById(R.id.goods_title);
        shopPrice = (TextView) view.findViewById(R.id.goods_price);
        unitMeasure = (TextView) view.findViewById(R.id.goods_spec);
        oldPrice = (TextView) view.findViewById(R.id.goods_src_price);
    }
}
