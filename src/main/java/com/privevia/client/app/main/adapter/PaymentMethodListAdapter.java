/*
 * Lists the available payment types, showing each one's name, an optional remote icon, and a
 * checked or unchecked mark. The hosting PaymentMethodActivity supplies the context and receives
 * the current choice. While rows are rendered, every type flagged is_default "1" is written to
 * activity.currentType. If several are flagged, the last one rendered wins. The list comes from
 * setPayTypeList, and icons load through the shared BitmapUtils.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.PayType;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;

import java.util.List;

/**
 * 支付方式适配器
 * 
 */
public class PaymentMethodListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private PaymentMethodActivity activity;
	private List<PayType> payTypeList;
	private BitmapUtils bitmapUtils;

	public PaymentMethodListAdapter(Context context, BitmapUtils bitmapUtils){
		mInflater = LayoutInflater.from(context);
		// The context must be a PaymentMethodActivity, because getView writes the selected type
		// back to it.
		activity  = (PaymentMethodActivity) context;
		this.bitmapUtils = bitmapUtils;
	}

	public List<PayType> getPayTypeList() {
		return payTypeList;
	}

	public void setPayTypeList(List<PayType> payTypeList) {
		this.payTypeList = payTypeList;
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty list rather than causing a failure.
		return payTypeList == null ? 0 : payTypeList.size();
	}

	@Override
	public PayType getItem(int position) {
		return payTypeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.payment_method_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		}else{
			holder = (HolderView)convertView.getTag();
		}
		
		PayType payType = getItem(position);
		holder.payment_name.setText(payType.pay_name);
		// Only the exact string "1" counts as the default. The null and empty checks are covered
		// by "1".equals, which is false for both.
		if(payType.is_default != null && !"".equals(payType.is_default) && "1".equals(payType.is_default))
		{
			holder.checked_img.setBackgroundResource(R.drawable.checked_icon);
			// This is set as a side effect of rendering, so currentType updates only when the
			// default row is actually drawn.
			activity.currentType = payType;

		}else
		{
			holder.checked_img.setBackgroundResource(R.drawable.unchecked_icon);
		}
		
		if(payType.pay_img != null && !"".equals(payType.pay_img))
		{
			holder.payment_img.setVisibility(View.VISIBLE);
			// The placeholder is set on the shared BitmapUtils before each load, so it applies to
			// this load and any later ones.
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.payment_img, payType.pay_img);
		}else
		{
			// INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
			// not a type has an image.
			holder.payment_img.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

	/**
	 * Its fields are injected by ButterKnife from the row view passed to the constructor.
	 */
	class HolderView {
		
		@Bind(R.id.payment_layout)
		public LinearLayout payment_layout;
		@Bind(R.id.payment_img)
		public ImageView payment_img;
		@Bind(R.id.checked_img)
		public ImageView checked_img;
		@Bind(R.id.payment_name)
		public TextView payment_name;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
