/*
 * Holds the four views of one balance row. ViewUtils.inject in BalanceAdapter resolves the
 * @ViewInject ids, and BalanceAdapter passes itself in as owner.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class BalanceViewHolder {
	@ViewInject(R.id.item_order_imageview)	public ImageView	imageView;
	@ViewInject(R.id.item_balance_title)	public TextView		titleView;
	@ViewInject(R.id.item_balance_integral)	public TextView		signIntegralView;
	@ViewInject(R.id.item_balance_message)	public TextView		timeMessageView;
	
	final BalanceAdapter owner;
	
	BalanceViewHolder(BalanceAdapter owner) {
		this.owner = owner;
	}
}
