/*
 * Shows a list of MyRedPacket beans, one row per red packet, with a price, name, a time and status
 * line, a title and an image. The list comes in through setMemberBalance, and the BitmapUtils
 * comes from whoever calls the constructor. getView reuses recycled rows through the HolderView in
 * the tag and picks gray or red backgrounds from show_status. It then writes the texts and passes
 * the bonus_img value to BitmapUtils for loading.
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
import com.privevia.client.app.main.beans.MyRedPacket;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

public class MyRedPacketAdapter extends BaseAdapter {

	/**
	 * Null until setMemberBalance runs, and getCount treats that as no rows.
	 */
	private List<MyRedPacket> bonus;

	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Supplied by the caller and shared by every row. getView sets its default loading image
	 * before each display call.
	 */
	private BitmapUtils bitmapUtils;

	public MyRedPacketAdapter(Context context,BitmapUtils bitmapUtils) {

		mInflater = LayoutInflater.from(context);
		this.context = context;
		this.bitmapUtils = bitmapUtils;

	}

	class HolderView {
		@Bind(R.id.myredpacket_item_pricemark_TextView)
		public TextView myredpacket_item_pricemark_TextView;
		@Bind(R.id.myredpacket_item_price_TextView)
		public TextView myredpacket_item_price_TextView;
		@Bind(R.id.redpacket_statuslin)
		public LinearLayout redpacket_statuslin;
		@Bind(R.id.myredpacket_item_bonus_nameTextView)
		public TextView myredpacket_item_bonus_nameTextView;
		@Bind(R.id.myredpacket_item_time_TextView)
		public TextView myredpacket_item_time_TextView;
		@Bind(R.id.myredpacket_item_TextView)
		public TextView myredpacket_item_TextView;
		@Bind(R.id.back_rl)
		public LinearLayout back_rl;
		@Bind(R.id.myredpacket_item_checked_img)
		public ImageView myredpacket_item_checked_img;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public int getCount() {

		return bonus == null ? 0 : bonus.size();

	}

	public List<MyRedPacket> getMemberBalance() {
		return bonus;
	}

	public void setMemberBalance(List<MyRedPacket> bonus) {
		this.bonus = bonus;
	}

	@Override
	public MyRedPacket getItem(int position) {
		// Throws on a null list or an out-of-range position.
		return bonus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (null == convertView) {
			convertView = mInflater
					.inflate(R.layout.item_myredpacket, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// A show_status equal to "2" gives the gray packet and gray frame, while null or any other
		// value gives the red ones. The price text is set to white in both branches. Each branch
		// sets all three properties so a recycled row never keeps another item's look.
		if (bonus.get(position).show_status != null
				&& bonus.get(position).show_status.equals("2")) {
			holder.myredpacket_item_price_TextView
					.setTextColor(context.getResources().getColor(
							R.color.white));
			holder.redpacket_statuslin
					.setBackgroundResource(R.drawable.graypacket_itempg);
			holder.back_rl.setBackgroundResource(R.drawable.huise_6);
		} else {
			holder.myredpacket_item_price_TextView
					.setTextColor(context.getResources().getColor(
							R.color.white));
			holder.redpacket_statuslin
					.setBackgroundResource(R.drawable.redpacket_itempg);

			holder.back_rl.setBackgroundResource(R.drawable.hongse_6);
		}
		// Name, time line, title and image are each written from the bean when it holds a
		// non-empty value, and cleared otherwise.
		if (!StringUtils.isEmpty(bonus.get(position).bonus_name)) {
			holder.myredpacket_item_bonus_nameTextView.setText(bonus
					.get(position).bonus_name);
		} else {
			holder.myredpacket_item_bonus_nameTextView.setText("");
		}

		// The money is written as it stands, with no empty check.
		holder.myredpacket_item_price_TextView.setText(bonus.get(position).bonus_money);
		// Time and status are joined with one space, as "X Y" for bonus_time X and status_name Y;
		// the line is cleared unless both are non-empty.
		if (!StringUtils.isEmpty(bonus.get(position).bonus_time)
				&& !StringUtils.isEmpty(bonus.get(position).status_name)) {
			holder.myredpacket_item_time_TextView.setText(new StringBuilder()
					.append(bonus.get(position).bonus_time).append(" ")
					.append(bonus.get(position).status_name).toString());
		} else {
			holder.myredpacket_item_time_TextView.setText("");
		}
		if (!StringUtils.isEmpty(bonus.get(position).title)) {
			holder.myredpacket_item_TextView.setText(bonus.get(position).title);

		} else {
			holder.myredpacket_item_TextView.setText("");
		}
		// With a non-empty bonus_img, BitmapUtils shows default_small_bg while it loads the image
		// into the view. Otherwise the default is set at once, which also replaces any image left
		// from a recycled row.
		if (!StringUtils.isEmpty(bonus.get(position).bonus_img)) {
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.myredpacket_item_checked_img, bonus.get(position).bonus_img);

		} else {
			holder.myredpacket_item_checked_img.setImageResource(R.drawable.default_small_bg);
		}

		return convertView;
	}

}
