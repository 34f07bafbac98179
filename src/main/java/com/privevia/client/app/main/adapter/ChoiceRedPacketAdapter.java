/*
 * Lists a user's red packets for selection, each row showing amount, title, time, a checked or
 * unchecked icon and an optional image. A row's check state is read from its MyRedPacket's
 * is_checked field. The adapter does not change that state itself; it forwards a tap on a row to
 * ChoiceRedPacketActivity.checkRedMarkets with the row position, and that activity decides the
 * selection. Images load through the BitmapUtils passed in.
 */
package com.privevia.client.app.main.adapter;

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
import com.privevia.client.app.main.center.personal.redpacket.ChoiceRedPacketActivity;

import java.util.List;

/**
 * 红包选择适配器
 */
public class ChoiceRedPacketAdapter extends BaseAdapter {

	private ChoiceRedPacketActivity activity;
	private LayoutInflater mInflater;
	private List<MyRedPacket> payTypeList;
	/**
	 * Static, so one value is shared by every instance of this adapter and outlives any single
	 * instance; it starts at -1.
	 */
	public static int checkPosition = -1;
	private BitmapUtils bitmapUtils;

	/**
	 * 构造方法
	 */
	public ChoiceRedPacketAdapter(ChoiceRedPacketActivity activity, List<MyRedPacket> payTypeList, BitmapUtils bitmapUtils) {
		super();
		this.mInflater = LayoutInflater.from(activity);
		this.payTypeList = payTypeList;
		this.bitmapUtils = bitmapUtils;
		this.activity = activity;
	}

	@Override
	public int getCount() {

		// A null list is shown as an empty list.
		return payTypeList == null ? 0 : payTypeList.size();
	}

	@Override
	public MyRedPacket getItem(int position) {
		return payTypeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 红包列表视图创建
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_redpacket, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		final MyRedPacket redPacket = getItem(position);
		// is_checked must be non-null. "1" gives the checked icon and any other value gives the
		// unchecked one.
		if (redPacket.is_checked.equals("1")) {
			holder.redpacket_item_checked_img.setImageResource(R.drawable.checked_icon);
		} else {
			holder.redpacket_item_checked_img.setImageResource(R.drawable.unchecked_icon);
		}
		// Each null text is replaced with "" so that a recycled row does not keep the previous
		// packet's text.
		if (redPacket.bonus_money != null) {
			holder.redpacket_item_price_TextView.setText(redPacket.bonus_money);
		} else {
			holder.redpacket_item_price_TextView.setText("");
		}
		if (redPacket.title != null) {
			holder.redpacket_item_TextView.setText(redPacket.title);
		} else {
			holder.redpacket_item_TextView.setText("");
		}
		if (redPacket.bonus_time != null) {
			holder.redpacket_item_time_TextView.setText(redPacket.bonus_time);
		} else {
			holder.redpacket_item_time_TextView.setText("");
		}
		// Both null and "" hide the image with GONE, so it takes no space. The default loading
		// image is set before each display call.
		if (redPacket.bonus_img != null && !"".equals(redPacket.bonus_img)) {
			holder.redmarket_img.setVisibility(View.VISIBLE);
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.redmarket_img, redPacket.bonus_img);
		} else {
			holder.redmarket_img.setVisibility(View.GONE);
		}
		holder.redpacket_statuslin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View viwe) {

				// position is the final parameter captured here; the listener is replaced on each
				// getView, so a recycled row reports its current position.
				activity.checkRedMarkets(position);
			}
		});
		return convertView;
	}

	/**
	 * 红包视图结构
	 */
	class HolderView {

		/**
		 * 是否要选中
		 */

		@Bind(R.id.redpacket_item_checked_img)
		public ImageView redpacket_item_checked_img;

		/**
		 * 红包标题
		 */
		@Bind(R.id.redpacket_item_TextView)
		public TextView redpacket_item_TextView;

		@Bind(R.id.redmarket_img)
		public ImageView redmarket_img;

		/**
		 * 所在红包布局
		 */
		@Bind(R.id.redpacket_statuslin)
		public LinearLayout redpacket_statuslin;

		/**
		 * 红包金额
		 */
		@Bind(R.id.redpacket_item_price_TextView)
		public TextView redpacket_item_price_TextView;

		/**
		 * 红包时间
		 */
		@Bind(R.id.redpacket_item_time_TextView)
		public TextView redpacket_item_time_TextView;

		public HolderView(View convertView) {

			ButterKnife.bind(this, convertView);
		}
	}
}
