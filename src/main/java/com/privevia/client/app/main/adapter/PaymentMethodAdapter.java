/*
 * Shows the available PayType entries as rows with a name, a selected or default marker and an
 * optional icon. The context passed in must be a PaymentMethodActivity, and getView writes back
 * into it: whenever a row whose is_default equals "1" is drawn, that PayType becomes the
 * activity's currentType. Rows are recycled through a PaymentMethodViewHolder filled by
 * ViewUtils.inject and kept in the row's tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.PayType;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.utils.ImageHelper;

import java.util.List;

public class PaymentMethodAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<PayType> payTypes;

    private BitmapUtils bitmapUtils;

    private PaymentMethodActivity activity;

    public PaymentMethodAdapter(Context context, BitmapUtils bitmapUtils) {
        inflater = LayoutInflater.from(context);
        this.bitmapUtils = bitmapUtils;
        // Throws ClassCastException if the context is of any other type.
        activity = (PaymentMethodActivity)context;
    }

    public PayType getPayType(int position) {
        return payTypes.get(position);
    }

    public void setPayTypes(List<PayType> payTypes) {
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes == null ? 0 : payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentMethodViewHolder paymentViewHolder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.address_item, null);

            paymentViewHolder = new PaymentMethodViewHolder(this);

            ViewUtils.inject(paymentViewHolder, convertView);

            convertView.setTag(paymentViewHolder);
        } else {
            paymentViewHolder = (PaymentMethodViewHolder) convertView.getTag();
        }

        PayType paymentInfo = getPayType(position);

        paymentViewHolder.payNameView.setText(paymentInfo.pay_name);

        // Only the exact string "1" marks the default; null, empty or any other value gets the
        // plain marker. The assignment to currentType happens while drawing, so it is set only
        // once that row is rendered, and if several rows carry "1" the last one drawn wins.
        if (paymentInfo.is_default != null && !"".equals(paymentInfo.is_default) && "1".equals
                (paymentInfo.is_default)) {
            paymentViewHolder.defaultMarkView.setBackgroundResource(R.drawable.address_item_selected);
            activity.currentType = paymentInfo;
        } else {
            paymentViewHolder.defaultMarkView.setBackgroundResource(R.drawable.address_item_default);
        }

        // A missing icon makes the view INVISIBLE rather than GONE, so the row keeps the icon's
        // space.
        Drawable drawable = ImageHelper.getDrawable(paymentInfo.pay_img);

        if (drawable != null) {
            paymentViewHolder.payImageView.setBackgroundDrawable(drawable);
            paymentViewHolder.payImageView.setVisibility(View.VISIBLE);
        } else {
            paymentViewHolder.payImageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
