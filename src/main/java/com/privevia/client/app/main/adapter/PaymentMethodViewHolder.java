/*
 * Holds the three views of a payment row, the pay name text, the default marker image and the pay
 * icon, each bound by its ViewInject id when ViewUtils.inject runs.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class PaymentMethodViewHolder {
    @ViewInject(R.id.pay_name)
    public TextView payNameView;

    @ViewInject(R.id.pay_default_img)
    public ImageView defaultMarkView;

    @ViewInject(R.id.pay_img)
    public ImageView payImageView;

    final PaymentMethodAdapter adapter;

    PaymentMethodViewHolder(PaymentMethodAdapter adapter) {
        this.adapter = adapter;
    }
}
