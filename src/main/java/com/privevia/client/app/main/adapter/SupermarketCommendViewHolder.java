/*
 * Looks up, once from the inflated row, the views of a SupermarketCommendAdapter row with three
 * product slots. Slots one and two each have a layout, an image, a flag image, a name, a price and
 * an original price; slot three has only a layout, an image and a flag image. It uses the same
 * view ids as SupermarketCommendOneViewHolder and differs only in the adapter it holds.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class SupermarketCommendViewHolder {

    final SupermarketCommendAdapter adapter;

    LinearLayout itemLayout;
    ImageView imageView;
    TextView nameView;
    TextView priceView;
    TextView oldPriceView;
    ImageView thumbView;

    /**
     * Second slot fields, each bound to the id ending in 2.
     */
    LinearLayout itemLayout2;
    ImageView imageView2;
    TextView subNameView;
    TextView subPriceView;
    TextView subOldPriceView;
    ImageView thumbView2;

    /**
     * The third slot carries no text views, so only its layout, image and flag can be changed.
     */
    LinearLayout itemLayout3;
    ImageView imageView3;
    ImageView thumbView3;

    public SupermarketCommendViewHolder(SupermarketCommendAdapter adapter, View convertView) {
        this.adapter = adapter;
        nameView = (TextView) convertView.findViewById(R.id.item_commend_name);
        priceView = (TextView) convertView.findViewById(R.id.item_commend_price);
        oldPriceView = (TextView) convertView.findViewById(R.id.item_commend_price_original);

        subNameView = (TextView) convertView.findViewById(R.id.item_commend_name2);
        subPriceView = (TextView) convertView.findViewById(R.id.item_commend_price2);
        subOldPriceView = (TextView) convertView.findViewById(R.id.item_commend_price_original2);

        // Lookups are grouped by view kind, not by slot; only the id suffix links each view to its
        // slot.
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
