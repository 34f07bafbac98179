/*
 * Shows MyRedPacket entries in item_redpacket rows with a checked or unchecked icon, amount, title
 * and time. The list is given to the constructor. The one checked row is named by the static
 * selectedPosition, which this adapter only reads.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MyRedPacket;

import java.util.List;

public class RedPacketAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MyRedPacket> redPackets;
	/**
	 * Static, so every RedPacketAdapter instance shares one selection. The value -1 matches no
	 * position, so every row then shows the unchecked icon.
	 */
	public static int selectedPosition = -1;

	public RedPacketAdapter(Context context, List<MyRedPacket> redPackets) {
		inflater = LayoutInflater.from(context);
		this.redPackets = redPackets;
	}

	public MyRedPacket getRedPacket(int position) {
		return redPackets.get(position);
	}

	@Override
	public int getCount() {
		return redPackets == null ? 0 : redPackets.size();
	}

	@Override
	public Object getItem(int position) {
		return getRedPacket(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RedPacketViewHolder2 holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_redpacket, null);
			holder = new RedPacketViewHolder2(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (RedPacketViewHolder2) convertView.getTag();
		}
		// The check is by position, so the checked mark stays on the same row index if the list is
		// reordered or refilled.
		if (selectedPosition == position) {
			holder.iconView.setImageResource(R.drawable.checked_icon);
		} else {
			holder.iconView.setImageResource(R.drawable.unchecked_icon);
		}
		// Each text is cleared to "" when its field is null, so a recycled row never keeps another
		// packet's amount, title or time.
		if (redPackets.get(position).bonus_money != null) {
			holder.amountView.setText(redPackets.get(position).bonus_money);
		} else {
			holder.amountView.setText("");
		}
		if (redPackets.get(position).title != null) {
			holder.titleView.setText(redPackets.get(position).title);
		} else {
			holder.titleView.setText("");
		}
		if (redPackets.get(position).bonus_time != null) {
			holder.timeView.setText(redPackets.get(position).bonus_time);
		} else {
			holder.timeView.setText("");
		}
		return convertView;
	}
}
