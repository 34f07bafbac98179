package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Filled by ViewUtils.inject. Each id must name a view in the red packet row.
 */
class RedPacketViewHolder2 {
	@ViewInject(2131427696)
	public TextView amountView;

	@ViewInject(2131427695)
	public ImageView iconView;

	@ViewInject(2131427698)
	public TextView timeView;

	@ViewInject(2131427697)
	public TextView titleView;

	final RedPacketAdapter adapter;

	RedPacketViewHolder2(RedPacketAdapter adapter) {
		this.adapter = adapter;
	}
}
