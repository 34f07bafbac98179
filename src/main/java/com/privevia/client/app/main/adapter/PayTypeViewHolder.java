/*
 * Row holder for the payment type list; its icon and row layout are filled by xUtils injection
 * from the ViewInject ids, and the adapter swaps their images to mark the selection.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class PayTypeViewHolder {
    final PayTypeAdapter adapter;
    @ViewInject(R.id.pay_type_icon)
    public ImageView iconView;
    @ViewInject(R.id.pay_type_layout)
    LinearLayout layout;

    PayTypeViewHolder(PayTypeAdapter adapter) {
        this.adapter = adapter;
    }

}
