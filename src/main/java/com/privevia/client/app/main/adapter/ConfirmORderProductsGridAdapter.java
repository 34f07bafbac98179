/*
 * Fills a grid with one cell per product, showing its main image, name and count. setProductsList
 * keeps the caller's list by reference, and getView reads it on each bind. Cells are reused
 * through a ViewHolder tag. Images load through the BitmapUtils passed in from outside, and its
 * placeholder is set to the small default before each display.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

/**
 * 可选商品活动(ploy_type 3)的商品网格：图片、名称、数量
 */
public class ConfirmORderProductsGridAdapter extends BaseAdapter {
	private List<Products> productsList;
	private LayoutInflater mInflater;
	private BitmapUtils bitmapUtils;

	public ConfirmORderProductsGridAdapter(Context context, BitmapUtils bitmapUtils) {
		mInflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setProductsList(List<Products> productsList) {
		this.productsList = productsList;
	}

	@Override
	public int getCount() {
		// A null list gives zero cells rather than failing.
		return productsList == null ? 0 : productsList.size();
	}

	@Override
	public Products getItem(int position) {
		return productsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.confirm_product_gridview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Products products = getItem(position);
		// The BitmapUtils comes from the caller, so the placeholder is set again before each load
		// rather than once in the constructor.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.prodcut_image, products.main_img);
		// The name goes through StringUtils.disposeEmpty with "" as its fallback.
		holder.product_name_tv.setText(StringUtils.disposeEmpty(products.goods_name, ""));
		// String.valueOf turns the count into text. A bare int given to setText would be taken as
		// a resource id.
		holder.standard_count.setText(String.valueOf(products.goods_count));
		return convertView;
	}

	class ViewHolder {
		ImageView prodcut_image;
		TextView product_name_tv;
		TextView standard_count;

		public ViewHolder(View view) {
			prodcut_image = (ImageView) view.findViewById(R.id.prodcut_image);
			product_name_tv = (TextView) view.findViewById(R.id.product_name_tv);
			standard_count = (TextView) view.findViewById(R.id.standard_count);
		}
	}
}
