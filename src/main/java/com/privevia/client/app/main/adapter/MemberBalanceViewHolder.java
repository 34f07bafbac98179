/*
 * Row holder for MemberBalanceAdapter, bound by ViewUtils.inject from the @ViewInject ids.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class MemberBalanceViewHolder {

	@ViewInject(R.id.item_balancedetails_balance_tv)
	public TextView amountView;

	@ViewInject(R.id.item_balancedetails_img)
	public ImageView imageView;

	@ViewInject(R.id.item_balancedetails_time_tv)
	public TextView timeView;

	/**
	 * Bound to the order-number view, but MemberBalanceAdapter puts the record's title in it.
	 */
	@ViewInject(R.id.item_balancedetails_ordernum_tv)
	public TextView titleView;

	final MemberBalanceAdapter adapter;

	MemberBalanceViewHolder(MemberBalanceAdapter adapter) {
		this.adapter = adapter;
	}
}
