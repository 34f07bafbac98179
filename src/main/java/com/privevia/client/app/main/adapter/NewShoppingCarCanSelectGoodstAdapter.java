/*
 * Shows a horizontal strip of goods images for a shopping-cart group, and tapping an image opens
 * NewGoodsDetailActivity for that goods. The cart activity serves both as the inflater's context
 * and as the launcher of the detail screen. Rows are reused through a ViewHolder tag. Images go
 * through the shared BitmapUtils, with its placeholder reset on each bind.
 */
package com.privevia.client.app.main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.GoodsList;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;

import java.util.List;

/**
 * 购物车中可选商品活动(ploy_type 3)的横向商品图片，点击进入商品详情
 */
public class NewShoppingCarCanSelectGoodstAdapter extends BaseAdapter {
	private List<GoodsList> list;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private NewShoppingCartActivity activity;

	public NewShoppingCarCanSelectGoodstAdapter(NewShoppingCartActivity activity, BitmapUtils bitmapUtils) {
		this.activity = activity;
		this.bitmapUtils = bitmapUtils;
		inflater = LayoutInflater.from(activity);
	}

	public void setList(List<GoodsList> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero images.
		return list == null ? 0 : list.size();
	}

	@Override
	public GoodsList getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.new_shoppingcar_horizontalgridview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// final so the click listener below can capture this row's goods. The listener is replaced
		// on every bind, so a reused view opens the goods it now shows, not the one it showed
		// before.
		final GoodsList goods = getItem(position);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.image, goods.main_img);
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, NewGoodsDetailActivity.class);
				// The detail screen receives the id under the key goods_id.
				intent.putExtra("goods_id", goods.goods_id);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		ImageView image;

		public ViewHolder(View view) {
			image = (ImageView) view.findViewById(R.id.image);
		}
	}
}
