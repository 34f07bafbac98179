/*
 * Lists Products in confirm_order_products_item rows with image, name, quantity and shop price,
 * and reuses rows through ProductsViewHolder. The BitmapUtils comes from the caller. The list
 * arrives through setProducts, and getCount reports 0 until then.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class ProductsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Products> products;
	/**
	 * Only 1 switches to weight display, and then only for items whose kg_status is not 1. Any
	 * other mode always shows goods_count.
	 */
	private int mode;
	private BitmapUtils bitmapUtils;

	public ProductsAdapter(Context context, int mode, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.mode = mode;
		this.bitmapUtils = bitmapUtils;
	}

	public Products getProduct(int position) {
		return products.get(position);
	}

	public void setProducts(List<Products> products) {
		this.products = products;
	}

	@Override
	public int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductsViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.confirm_order_products_item, null);
			holder = new ProductsViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProductsViewHolder) convertView.getTag();
		}
		Products product = products.get(position);
		holder.imageView.setTag(product.main_img);
		bitmapUtils.display(holder.imageView, product.main_img,
				new FadeInBitmapLoadCallBack());
		holder.nameView.setText(product.goods_name);
		if ((mode == 1)) {
			if (product.kg_status == 1) {
				holder.countView.setText(String.valueOf(product.goods_count));
			} else {
				// Weight as "jin.liang", shown in jin and liang
				String[] ss = product.goods_weight.replace(".", ",").split(",");
				// Example: "2.5" splits into "2" and "5" and shows "2斤5两", while "3" shows "3斤".
				// Any other number of parts, such as "1.2.3", shows only the first part with 斤.
				String s = ss.length == 2 ? ss[0] + "斤" + ss[1] + "两" : ss[0]
						+ "斤";
				holder.countView.setText(s);

			}
		} else {
			holder.countView.setText(String.valueOf(product.goods_count));
		}
		holder.priceView.setText(String.valueOf(product.shop_price));
		return convertView;
	}
}
