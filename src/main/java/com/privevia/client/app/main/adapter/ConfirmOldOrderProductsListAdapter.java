/*
 * Shows a plain list of Products for an order confirmation, one row each with name, quantity and
 * price. Two settings shape every row: source decides whether the product image is shown, and the
 * constructor's type decides whether the quantity column shows a count or a weight.
 * setProductsList and setSource must both be called before the list is drawn.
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
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

public class ConfirmOldOrderProductsListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private BitmapUtils bitmapUtils;
	private int type;
	private List<Products>  productsList;
	private String source;
	public List<Products> getProductsList() {
		return productsList;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setProductsList(List<Products> productsList) {
		this.productsList = productsList;
	}

	public ConfirmOldOrderProductsListAdapter (Context context, int type, BitmapUtils bitmapUtils) {
		mInflater = LayoutInflater.from(context);
		this.type = type;
		this.bitmapUtils = bitmapUtils;
	}


	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before setProductsList is
		// called.
		return productsList == null ?0:productsList.size();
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
		HolderView holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.confirm_old_order_products_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		Products prodcut = productsList.get(position);
		// source is dereferenced here, so it must be set beforehand. A value of "1" hides the
		// image, and any other value shows it.
		if(source.equals("1")){
			holder.prodcut_icon.setVisibility(View.GONE);
		}else{
			holder.prodcut_icon.setVisibility(View.VISIBLE);
			holder.prodcut_icon.setTag(prodcut.main_img);
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(holder.prodcut_icon, StringUtils.disposeEmpty(prodcut.main_img));
		}
		holder.product_name_tv.setText(StringUtils.disposeEmpty(prodcut.goods_name,""));
		if(type==1){
			// With type 1, a kg_status of 1 shows the piece count; any other kg_status reads
			// goods_weight as whole and fractional parts.
			if(prodcut.kg_status==1){
				holder.standard_count.setText(String.valueOf(prodcut.goods_count));
			}else{
				// Dots become commas, so a single split handles both separators. Example: "1.5"
				// gives ["1","5"] and shows "1斤5两", while "2" gives ["2"] and shows "2斤". Any part
				// count other than two shows only the first part.
				String[] goods_weight = prodcut.goods_weight.replace(".", ",").split(",");
				String jinliang;
				if(goods_weight.length ==2){
				jinliang = goods_weight[0]+"斤"+goods_weight[1]+"两";
				}else{
               jinliang = goods_weight[0]+"斤";
				}
				holder.standard_count.setText(String.valueOf(jinliang));
			}
		}else{
			// For any type other than 1, the count is always shown, whatever kg_status holds.
			holder.standard_count.setText(StringUtils.disposeEmpty(String.valueOf(prodcut.goods_count)));
		}

		// The currency sign is prepended before disposeEmpty is called, so the string it receives
		// is never empty.
		holder.shop_price_tv.setText(StringUtils.disposeEmpty("￥" + prodcut.shop_price));
		return convertView;
	}

	class HolderView {

		@Bind(R.id.product_name_tv)public TextView product_name_tv;
		@Bind(R.id.prodcut_icon)public ImageView prodcut_icon;
		@Bind(R.id.shop_price_tv)public TextView  shop_price_tv;
		@Bind(R.id.standard_count)public TextView standard_count;
		@Bind(R.id.product_layout)public LinearLayout product_layout;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
