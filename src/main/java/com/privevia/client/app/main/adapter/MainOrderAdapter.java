/*
 * Draws a user's order history. Each row shows the order number, amount, times, item count, shop,
 * return and payment state, and a grid of product thumbnails. Clicks go to MainOrderActivity to
 * buy again, pay, delete, open details, rate or share. inintdata must be called with the list
 * before rows are drawn, because it also builds payMap; getView fills payMap per position and the
 * pay button reads it on click. Which parts of a row are visible depends on the numeric
 * order_status, where status 7 is a finished order that can be rated and shared.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MainOrder;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainOrderAdapter extends BaseAdapter {
	List<MainOrder> list;
	private LayoutInflater inflater;
	MainOrderActivity activity;
	/**
	 * Holds only the thumbnail adapter created most recently; each row's grid keeps the instance
	 * it was given.
	 */
	private ConfirmOrderProductIconAdapter copiAdapter;
	/**
	 * xUtils图片加载器
	 */
	private BitmapUtils bitmapUtils;
	Context context;
	/**
	 * Maps a row position to a pay state: 0 after inintdata, 1 when getView sees an unfinished
	 * order, 2 when it sees a finished one. The pay button's click handler reads this value.
	 */
	private Map<Integer, Integer> payMap;

	public MainOrderAdapter(Context context, MainOrderActivity activity,
			BitmapUtils bitmapUtils) {
		super();
		this.context = context;
		this.bitmapUtils = bitmapUtils;
		this.inflater = LayoutInflater.from(context);
		this.activity = activity;
	}

	/**
	 * Replaces the list and rebuilds payMap with a 0 for every index; for example, three orders
	 * give {0=0, 1=0, 2=0}. The list must not be null because its size is read, and the list view
	 * is not notified.
	 */
	public void inintdata(List<MainOrder> list) {
		this.list = list;
		payMap = new HashMap<Integer, Integer>();
		for (int i = 0; i < list.size(); i++) {
			payMap.put(i, 0);
		}
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_mainorder, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MainOrder mainOrder = list.get(position);
		// Each text field gets either its value or an empty string, so a reused row never shows
		// the previous order's data.
		if (mainOrder.order_sn != null && !"".equals(mainOrder.order_sn)) {
			holder.orderidTextView.setText(mainOrder.order_sn);
		} else {
			holder.orderidTextView.setText("");
		}
		if (mainOrder.order_amount != null
				&& !"".equals(mainOrder.order_amount)) {
			// Amounts get a yuan sign in front, so "58.00" shows as "￥58.00".
			holder.moneyTextView.setText("￥" + mainOrder.order_amount);
		} else {
			holder.moneyTextView.setText("");
		}
		if (mainOrder.done_time != null && !"".equals(mainOrder.done_time)) {
			holder.timeTextView.setText(mainOrder.done_time);
		} else {
			holder.timeTextView.setText("");
		}
		if (mainOrder.down_time != null && !"".equals(mainOrder.down_time)) {
			holder.daohuotimeTextView.setText(mainOrder.down_time);
		} else {
			holder.daohuotimeTextView.setText("");
		}
		if (mainOrder.count != null && !mainOrder.count.equals("")) {
			holder.goodscountTextView.setText(mainOrder.count);
		} else {
			holder.goodscountTextView.setText("");
		}
		holder.ordertypeTextView
				.setText(StringUtils.disposeEmpty(mainOrder.order_name));
		// 退货状态，空的代表无退货信息
		if (mainOrder.return_goods_status != null
				&& !"".equals(mainOrder.return_goods_status)) {

			// Any non-empty return status makes the return row visible, and the codes 0 to 3 each
			// choose its label.
			holder.tuihuoLayout.setVisibility(View.VISIBLE);
			if (mainOrder.return_goods_status.equals("0")) {
				holder.returntypeTextView.setText("没有退货");
			} else if (mainOrder.return_goods_status.equals("1")) {
				holder.returntypeTextView.setText("未回交");
			} else if (mainOrder.return_goods_status.equals("2")) {
				holder.returntypeTextView.setText("管家已回交");
			} else if (mainOrder.return_goods_status.equals("3")) {
				holder.returntypeTextView.setText("确认回交");
			}
		} else {
			holder.tuihuoLayout.setVisibility(View.GONE);
		}
		if (mainOrder.dealer_name != null
				&& !"".equals(mainOrder.dealer_name)) {
			holder.shopTv.setText(mainOrder.dealer_name);
		} else {
			holder.shopTv.setText("");
		}
		if (mainOrder.create_time != null
				&& !"".equals(mainOrder.create_time)) {
			holder.takeorderTv.setText(mainOrder.create_time);
		} else {
			holder.takeorderTv.setText("");
		}
		// A new ConfirmOrderProductIconAdapter is built on each bind from the order's image list.
		// A null or empty list sets a null adapter, so a reused grid shows no thumbnails.
		if (mainOrder.goods_img != null
				&& mainOrder.goods_img.size() > 0) {
			copiAdapter = new ConfirmOrderProductIconAdapter(context,
					bitmapUtils);
			copiAdapter.setProductImagePath(mainOrder.goods_img);
			holder.product_show_gridview.setAdapter(copiAdapter);
		} else {
			holder.product_show_gridview.setAdapter(null);
		}
		// These handlers look the order up with list.get(position) at click time, not at bind
		// time, so they act on whatever order the list holds at that position then.
		holder.buyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.buyAgin(list.get(position).order_sn);
			}
		});

		// Tapping a thumbnail opens the same order detail as tapping the row; like the other
		// network actions, it shows a toast instead when there is no connection.
		holder.product_show_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position_1, long id) {
				if (NetWorkUtils.isNetworkConnected(context)) {
					activity.gotoOrderDetail(list.get(position).order_sn);
				} else {
					activity.showToast("请您检查网络联接");
				}
			}
		});

		holder.deleteImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (NetWorkUtils.isNetworkConnected(context)) {
					activity.deleteOrder(list.get(position).order_sn, position);
				} else {
					activity.showToast("请您检查网络联接");
				}
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (NetWorkUtils.isNetworkConnected(context)) {
					activity.gotoOrderDetail(list.get(position).order_sn);
				} else {
					activity.showToast("请您检查网络联接");
				}
			}
		});

		// The literal string "null" counts as a missing pay status. "2" reads as paid and any
		// other value as unpaid, so "1" shows 未支付.
		if (mainOrder.pay_status != null
				&& !"".equals(mainOrder.pay_status)
				&& !"null".equals(
				mainOrder.pay_status)) {
			if ("2".equals(mainOrder.pay_status)) {
				holder.paytypeTextView.setText("已支付");
			} else {
				holder.paytypeTextView.setText("未支付");
			}
		} else {
			holder.paytypeTextView.setText("");
		}
		// With a null or empty status, no visibility below and no payMap entry is touched, so the
		// row keeps whatever the reused view last showed.
		if (mainOrder.order_status != null
				&& !mainOrder.order_status.equals("")) {
			// parseInt throws NumberFormatException on a non-numeric status, so order_status must
			// be a whole number whenever it is non-empty.
			int orderStatus = Integer.parseInt(mainOrder.order_status);
			// Status 7 and above, except 11 and 12, counts as finished: the payment and
			// delivery-time rows hide, the completion time and delete icon show, and payMap
			// records 2. For example, 9 takes this branch, while 11 falls to the unfinished
			// branch.
			if ((orderStatus >= 7) && (orderStatus != 11)
					&& (orderStatus != 12)) {
				holder.paytypeLayout.setVisibility(View.GONE);
				holder.downtimeLayout.setVisibility(View.GONE);
				holder.donetimeLayout.setVisibility(View.VISIBLE);
				holder.deleteImageView.setVisibility(View.VISIBLE);
				payMap.put(position, 2);

				// Among finished orders both branches hide the pay button, and only status 7 shows
				// the assess row.
				if (orderStatus > 7 && orderStatus != 11) {
					holder.assessLayout.setVisibility(View.GONE);
					holder.zhifuButton.setVisibility(View.GONE);
				} else if (orderStatus == 7) {
					holder.assessLayout.setVisibility(View.VISIBLE);
					holder.zhifuButton.setVisibility(View.GONE);
				}
			} else {

				// Unfinished orders, such as status 3 or 11, show the delivery time and payment
				// rows, set the button text to 立即支付, and record 1 in payMap; the button itself
				// shows only when is_show_pay is "1".
				holder.downtimeLayout.setVisibility(View.VISIBLE);
				holder.donetimeLayout.setVisibility(View.GONE);
				holder.deleteImageView.setVisibility(View.GONE);
				holder.assessLayout.setVisibility(View.GONE);
				holder.zhifuButton.setText("立即支付");
				holder.paytypeLayout.setVisibility(View.VISIBLE);
				payMap.put(position, 1);

				if (mainOrder.is_show_pay != null
						&& !mainOrder.is_show_pay.equals("")
						&& mainOrder.is_show_pay.equals("1")) {
					holder.zhifuButton.setVisibility(View.VISIBLE);
				} else {
					holder.zhifuButton.setVisibility(View.GONE);
				}
			}
		}

		holder.zhifuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pays only when getView last recorded 1 for this position. A finished order,
				// which recorded 2, or a position still at 0, just hides the button on click.
				if (payMap.get(position) == 1) {
					activity.orderPay(list.get(position).order_sn);
				} else {
					v.setVisibility(View.GONE);
				}
			}
		});

		// The assess row of a finished order: tip or penalise the keeper, or once rated, show the rating.
		holder.assessLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainOrder order = list.get(position);
				// When is_comments is "0", rating opens with the order number and the fixed
				// argument "1"; any other value, null included, shows the existing comment for the
				// whole order.
				if ("0".equals(order.is_comments)) {
					activity.pingJia(order.order_sn, "1");
				} else {
					activity.commentDetail(order);
				}
			}
		});

		holder.shareImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.weChatC(list.get(position).order_sn);
			}
		});
		// Sharing is offered only when order_status is exactly the string "7".
		if ("7".equals(mainOrder.order_status)) {
			holder.shareImg.setVisibility(View.VISIBLE);
		} else {
			holder.shareImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * findViewById looks the views up once per inflated row, and they are reused for as long as
	 * the row is reused.
	 */
	class ViewHolder {
		private TextView orderidTextView;
		private ImageView deleteImageView;
		private TextView moneyTextView;
		private TextView daohuotimeTextView;
		private TextView timeTextView;
		private TextView takeorderTv;
		private LinearLayout buyLayout;
		private TextView goodscountTextView;
		private TextView ordertypeTextView;
		private TextView returntypeTextView;
		private TextView paytypeTextView;
		private TextView shopTv;
		private Button zhifuButton;
		private LinearLayout tuihuoLayout;
		private LinearLayout assessLayout;
		private LinearLayout downtimeLayout;
		private LinearLayout donetimeLayout;
		private LinearLayout paytypeLayout;
		private ImageView shareImg;
		public CustomGridView product_show_gridview;

		public ViewHolder(View convertView) {
			orderidTextView = (TextView) convertView
					.findViewById(R.id.orderidTextView);
			deleteImageView = (ImageView) convertView
					.findViewById(R.id.deleteImageView);
			moneyTextView = (TextView) convertView
					.findViewById(R.id.moneyTextView);
			daohuotimeTextView = (TextView) convertView
					.findViewById(R.id.daohuotimeTextView);
			timeTextView = (TextView) convertView
					.findViewById(R.id.timeTextView);
			takeorderTv = (TextView) convertView.findViewById(R.id.takeorderTv);
			buyLayout = (LinearLayout) convertView
					.findViewById(R.id.buyLayout);
			goodscountTextView = (TextView) convertView
					.findViewById(R.id.goodscountTextView);
			ordertypeTextView = (TextView) convertView
					.findViewById(R.id.ordertypeTextView);
			returntypeTextView = (TextView) convertView
					.findViewById(R.id.returntypeTextView);
			paytypeTextView = (TextView) convertView
					.findViewById(R.id.paytypeTextView);
			shopTv = (TextView) convertView.findViewById(R.id.shopTv);
			zhifuButton = (Button) convertView.findViewById(R.id.zhifuButton);
			tuihuoLayout = (LinearLayout) convertView
					.findViewById(R.id.tuihuoLayout);
			assessLayout = (LinearLayout) convertView
					.findViewById(R.id.assessLayout);
			downtimeLayout = (LinearLayout) convertView
					.findViewById(R.id.downtimeLayout);
			donetimeLayout = (LinearLayout) convertView
					.findViewById(R.id.donetimeLayout);
			paytypeLayout = (LinearLayout) convertView
					.findViewById(R.id.paytypeLayout);
			product_show_gridview = (CustomGridView) convertView
					.findViewById(R.id.product_show_gridview);
			shareImg = (ImageView) convertView
					.findViewById(R.id.shareImg);
		}
	}

}
