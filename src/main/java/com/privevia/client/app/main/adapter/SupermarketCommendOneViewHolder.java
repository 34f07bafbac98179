/*
 * Looks up, once from the inflated row, the views of a SupermarketCommendOneAdapter row that holds
 * three product slots. The first slot has a layout, an image, a flag image, a name, a price and an
 * original price. The second slot has the same set, and the third has only a layout, an image and
 * a flag image.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class SupermarketCommendOneViewHolder {

    final SupermarketCommendOneAdapter adapter;

    LinearLayout itemLayout;
    ImageView imageView;
    TextView nameView;
    TextView priceView;
    TextView oldPriceView;
    ImageView thumbView;

    /**
     * Second slot fields, each found by the view id ending in 2.
     */
    LinearLayout itemLayout2;
    ImageView imageView2;
    TextView subNameView;
    TextView subPriceView;
    TextView subOldPriceView;
    ImageView thumbView2;

    /**
     * The third slot has no name or price views, so only its layout, image and flag can be set.
     */
    LinearLayout itemLayout3;
    ImageView imageView3;
    ImageView thumbView3;

    public SupermarketCommendOneViewHolder(SupermarketCommendOneAdapter adapter, View
            convertView) {
        this.adapter = adapter;
        nameView = (TextView) convertView.findViewById(R.id.item_commend_name);
        priceView = (TextView) convertView.findViewById(R.id.item_commend_price);
        oldPriceView = (TextView) convertView.findViewById(R.id.item_commend_price_original);

        subNameView = (TextView) convertView.findViewById(R.id.item_commend_name2);
        subPriceView = (TextView) convertView.findViewById(R.id.item_commend_price2);
        subOldPriceView = (TextView) convertView.findViewById(R.id.item_commend_price_original2);

        // Lookups run by view kind rather than by slot; the id suffix, not the order of these
        // lines, ties each view to its slot.
        imageView = (ImageView) convertView.findViewById(R.id.item_commend_thumb);
        imageView2 = (ImageView) convertView.findViewById(R.id.item_commend_thumb2);
        imageView3 = (ImageView) convertView.findViewById(R.id.item_commend_thumb3);

        thumbView = (ImageView) convertView.findViewById(R.id.supermarket_commend_flag);
        thumbView2 = (ImageView) convertView.findViewById(R.id.supermarket_commend_flag2);
        thumbView3 = (ImageView) convertView.findViewById(R.id.supermarket_commend_flag3);

        itemLayout = (LinearLayout) convertView.findViewById(R.id.supermarket_commend_item_detail);
        itemLayout2 = (LinearLayout) convertView.findViewById(R.id
                .supermarket_commend_item_detail2);
        itemLayout3 = (LinearLayout) convertView.findViewById(R.id
                .supermarket_commend_item_detail3);
    }
}
