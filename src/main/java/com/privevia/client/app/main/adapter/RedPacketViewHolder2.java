/*
 * Row holder for RedPacketAdapter: ViewUtils.inject binds the amount, checked icon, time and title
 * views from their @ViewInject ids when an item_redpacket row is first inflated.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class RedPacketViewHolder2 {
	@ViewInject(R.id.redpacket_item_price_TextView)
	public TextView amountView;

	@ViewInject(R.id.redpacket_item_checked_img)
	public ImageView iconView;

	@ViewInject(R.id.redpacket_item_time_TextView)
	public TextView timeView;

	@ViewInject(R.id.redpacket_item_TextView)
	public TextView titleView;

	final RedPacketAdapter adapter;

	RedPacketViewHolder2(RedPacketAdapter adapter) {
		this.adapter = adapter;
	}
}
