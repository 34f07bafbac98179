/*
 * Lists goods rows with a name, two size lines, a unit price, a struck-through old price, and up
 * to two images loaded through a shared xUtils BitmapUtils. Both the add-to-cart button and the
 * whole row report back through a GoodsListAdapter.AddCarCallBack. The button passes the goods id
 * together with its own window position, and the row asks for goods detail. setData sets the data,
 * and rows are reused through a ViewHolder kept in the view tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

public class InternalGoodsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<InternalGoods> data;
	/**
	 * Receives the add-to-cart and goods-detail clicks from every row.
	 */
	private GoodsListAdapter.AddCarCallBack callBack;
	Context context;
	/**
	 * xUtils图片加载器
	 */
	private BitmapUtils bitmapUtils;

	public InternalGoodsAdapter(Context context, GoodsListAdapter.AddCarCallBack callBack,
			BitmapUtils bitmapUtils) {
		super();
		inflater = LayoutInflater.from(context);
		this.callBack = callBack;
		this.context = context;
		this.bitmapUtils = bitmapUtils;
	}

	public List<InternalGoods> getData() {
		return data;
	}

	/**
	 * Only stores the list; notifyDataSetChanged is still needed before the change shows.
	 */
	public void setData(List<InternalGoods> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_internalgoods, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Kept in a final local so that the click listeners created below use the goods bound to
		// this row at this bind.
		final InternalGoods internalGoods = data.get(position);
		holder.nameTextView.setText(internalGoods.goods_name);
		holder.sizeTv.setText(internalGoods.size);
		holder.new_sizeTv.setText(internalGoods.new_size);
		holder.priceTextView.setText(internalGoods.shop_price_unit);
		// setFlags replaces the paint's flags with strike-through alone, so the old price is drawn
		// crossed out.
		holder.oldpriceTextView.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
		
		// 加载中的默认图片
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			// The loading placeholder is set on the shared BitmapUtils object itself, so it also
			// applies to later loads by any holder of the same instance.
			bitmapUtils.display(holder.leftImageView,
					internalGoods.main_img);
			holder.leftImageView.setTag(internalGoods.main_img);
		

		// The activity image shows only when its value is not null, not empty and not "-".
		// Otherwise the view is set to GONE, so a reused row cannot keep the previous goods'
		// badge.
		if (internalGoods.activity_img != null
				&& !internalGoods.activity_img.equals("-")&&!internalGoods.activity_img.equals("")) {
			holder.centerImageView.setTag(internalGoods.activity_img);
			// 加载中的默认图片
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.centerImageView,
					internalGoods.activity_img);
			holder.centerImageView.setVisibility(View.VISIBLE);

		} else {
			holder.centerImageView.setVisibility(View.GONE);

		}
		holder.reightImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
				v.getLocationInWindow(startLocation);// 这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
				// The button's listener is replaced on every bind, so a click always adds the
				// goods bound to this row most recently.
				callBack.addCar(StringUtils.disposeEmpty(internalGoods.goods_id),startLocation);

			}
		});
		
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callBack.goodsDetail(internalGoods.goods_id);
			}
		});

		return convertView;
	}

	class ViewHolder {
		private ImageView leftImageView;
		private ImageView reightImageView;
		private ImageView centerImageView;
		private TextView nameTextView;
		private TextView priceTextView;
		private TextView unit_measure;
		private TextView oldpriceTextView;
		private TextView sizeTv;
		private TextView new_sizeTv;

		public ViewHolder(View convertView) {
			leftImageView = (ImageView) convertView
					.findViewById(R.id.leftImageView);
			reightImageView = (ImageView) convertView
					.findViewById(R.id.reightImageView);
			centerImageView = (ImageView) convertView
					.findViewById(R.id.centerImageView);
			nameTextView = (TextView) convertView
					.findViewById(R.id.nameTextView);
			priceTextView = (TextView) convertView
					.findViewById(R.id.priceTextView);
			unit_measure = (TextView) convertView
					.findViewById(R.id.unit_measure);
			oldpriceTextView = (TextView) convertView
					.findViewById(R.id.oldpriceTextView);
			sizeTv = (TextView) convertView.findViewById(R.id.sizeTv);
			new_sizeTv = (TextView) convertView.findViewById(R.id.new_sizeTv);
		}
	}

	public interface addCarFastListener {
		void addCarFast(Bundle bundle);
	}
}
