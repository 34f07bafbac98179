/*
 * Lists the products of one order group on an order confirmation screen. When the group's
 * ploy_type is "3", the whole group is drawn as a single row with the group name and an inner grid
 * of all its goods. Otherwise each goods_list entry gets its own row with image, name, count, and
 * either the price or a promotion image. getCount and getView both branch on the same ploy_type
 * test, so the row count and the row layout agree.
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
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.beans.shoppingcar.ProductsData;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.StringUtils;

public class ConfirmORderProductsListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private BitmapUtils bitmapUtils;
	private ProductsData productsData;
	private ConfirmORderProductsGridAdapter copgAdapter;
	private Context context;

	public ConfirmORderProductsListAdapter(Context context, BitmapUtils bitmapUtils) {
		mInflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
		this.context = context;
	}

	public ProductsData getProductsData() {
		return productsData;
	}

	public void setProductsData(ProductsData productsData) {
		this.productsData = productsData;
	}

	@Override
	public int getCount() {
		// setProductsData must run first, since productsData is read without a null check.
		// Example: ploy_type "1" with 4 goods gives 4 rows, ploy_type "3" with 4 goods gives 1 row
		// holding a grid of 4, and a null goods_list outside type "3" gives 0.
		return !"3".equals(productsData.ploy_type)?(productsData.goods_list ==null?0:productsData.goods_list.size()):1;
	}

	@Override
	public Products getItem(int position) {
		return productsData.goods_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.confirm_order_products_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// In type "3" no single product is read, so goods_list may be null or empty there.
		Products products = "3".equals(productsData.ploy_type) ? null : getItem(position);

		if(!"3".equals(productsData.ploy_type)){
			// Both layouts have their visibility set in each branch, because a recycled row may
			// still show the other type's layout; the checks skip calls that would change nothing.
			if(holder.ploy_layout_one.getVisibility() != View.VISIBLE){
				holder.ploy_layout_one.setVisibility(View.VISIBLE);
			}
			if(holder.ploy_layout_three.getVisibility() != View.GONE){
				holder.ploy_layout_three.setVisibility(View.GONE);
			}
			
			holder.product_name_order_tv.setText(StringUtils.disposeEmpty(products.goods_name, ""));
			// The loading image is set on the shared BitmapUtils right before each display, so the
			// placeholder does not depend on any other caller's setting.
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.prodcut_order_icon, products.main_img);
			holder.standard_order_count.setText(String.valueOf(products.goods_count));
			// A null, empty or whitespace-only activ_img shows the plain price. Any other value
			// hides the price and shows the promotion image in its place.
			if (products.activ_img == null || "".equals(products.activ_img.trim())) {
				if(holder.shop_price_order_tv.getVisibility() != View.VISIBLE){
					holder.shop_price_order_tv.setVisibility(View.VISIBLE);
				}
				if(holder.order_activity_image.getVisibility() != View.GONE){
					holder.order_activity_image.setVisibility(View.GONE);
				}
				holder.shop_price_order_tv.setText(String.valueOf(products.shop_price_unit));
			} else {
				if(holder.order_activity_image.getVisibility() != View.VISIBLE){
					holder.order_activity_image.setVisibility(View.VISIBLE);
				}
				if(holder.shop_price_order_tv.getVisibility() != View.GONE){
					holder.shop_price_order_tv.setVisibility(View.GONE);
				}
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(holder.order_activity_image, products.activ_img);
			}
		}else{
			if(holder.ploy_layout_one.getVisibility() != View.GONE){
				holder.ploy_layout_one.setVisibility(View.GONE);
			}
			if(holder.ploy_layout_three.getVisibility() != View.VISIBLE){
				holder.ploy_layout_three.setVisibility(View.VISIBLE);
			}
			holder.product_name_tv_three.setText(productsData.ploy_name);
			// A new grid adapter is made on every bind and given the current goods_list, so the
			// inner grid reflects whatever productsData holds at that moment.
			copgAdapter = new ConfirmORderProductsGridAdapter(context, bitmapUtils);
			copgAdapter.setProductsList(productsData.goods_list);
			holder.ploy_gridView_three.setAdapter(copgAdapter);
		}

		return convertView;
	}

	class HolderView {
		
		@Bind(R.id.prodcut_order_icon)public ImageView prodcut_order_icon;
		@Bind(R.id.product_name_order_tv)public TextView product_name_order_tv;
		@Bind(R.id.standard_order_count)public TextView standard_order_count;
		@Bind(R.id.shop_price_order_tv)public TextView shop_price_order_tv;
		@Bind(R.id.order_activity_image)public ImageView order_activity_image;
		@Bind(R.id.ploy_layout_one)public LinearLayout ploy_layout_one;
		@Bind(R.id.ploy_layout_three)public LinearLayout ploy_layout_three;
		@Bind(R.id.product_name_tv_three)public TextView product_name_tv_three;
		@Bind(R.id.ploy_gridView_three)public CustomGridView ploy_gridView_three;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
