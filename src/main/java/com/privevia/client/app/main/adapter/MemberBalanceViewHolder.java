package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Row holder filled by ViewUtils.inject. Each id must name a view in the row MemberBalanceAdapter
 * inflates, because getView uses these fields without null checks.
 */
class MemberBalanceViewHolder {

	@ViewInject(2131427581)
	public TextView amountView;

	@ViewInject(2131427653)
	public ImageView imageView;

	@ViewInject(2131427654)
	public TextView timeView;

	@ViewInject(2131427580)
	public TextView titleView;

	final MemberBalanceAdapter adapter;

	MemberBalanceViewHolder(MemberBalanceAdapter adapter) {
		this.adapter = adapter;
	}
}
