/*
 * Shows a row of product thumbnails from a list of image path strings, one ImageView per path.
 * getView reuses cells through the ViewHolder tag. It hands each path to the BitmapUtils passed in
 * by the caller, setting its placeholder first.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;

import java.util.List;

/**
 * 订单商品缩略图适配器
 */
public class ConfirmOrderProductIconAdapter extends BaseAdapter {
	private List<String> productImagePath;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;

	public ConfirmOrderProductIconAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setProductImagePath(List<String> productImagePath) {
		this.productImagePath = productImagePath;
	}

	@Override
	public int getCount() {
		// Gives zero cells until setProductImagePath is given a list.
		return productImagePath == null ? 0 : productImagePath.size();
	}

	@Override
	public String getItem(int position) {
		// Each item is the path string that display loads, so three paths give three thumbnails.
		return productImagePath.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.confirm_product_image_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.product_icon, getItem(position));
		return convertView;
	}

	class ViewHolder {
		ImageView product_icon;

		public ViewHolder(View view) {
			product_icon = (ImageView) view.findViewById(R.id.product_icon);
		}
	}
}
