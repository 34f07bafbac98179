/*
 * Binds a list of GoodBean items to grid cells on a collection screen, optionally with a checkbox
 * in each cell whose ticks are mirrored into the hosting activity's productsIdList. The activity
 * owns that list. getView reads it to restore each box's state, and the click listener adds or
 * removes the row's goods_id, so the selection survives view recycling. setGoodsList and setTag
 * swap the data and the checkbox mode, and both take effect only as cells are next bound. The main
 * picture loads through the shared ImageLoader and the promotion badge through the passed
 * BitmapUtils.
 */
package com.privevia.client.app.main.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.collection.GoodBean;
import com.privevia.client.app.main.center.personal.collection.CollectionProductsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CollectionProductsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<GoodBean> goodsList;
	private BitmapUtils bitmapUtils;
	private CollectionProductsActivity activity;
	ImageLoader imageLoader =ImageLoader.getInstance();
	/**
	 * When true, every cell shows its checkbox. It is read on each getView, so flipping it with
	 * setTag changes cells only as they are rebound.
	 */
	private boolean isCheckbxo;
	DisplayImageOptions options;
	public List<GoodBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<GoodBean> goodsList) {
		this.goodsList = goodsList;
	}
	
	public CollectionProductsAdapter(CollectionProductsActivity activity , BitmapUtils bitmapUtils,boolean isCheckbxo) {
		this.bitmapUtils = bitmapUtils;
		this.isCheckbxo = isCheckbxo;
		
		
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
		
		// Built once per adapter. The stub and failure images are the same small placeholder,
		// results are cached in memory and on disc, and RGB_565 uses two bytes per pixel instead
		// of four, dropping alpha.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_small_bg)
				.showImageOnFail(R.drawable.default_small_bg)
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before setGoodsList is
		// called.
		return goodsList == null ? 0 : goodsList.size();
	}

	@Override
	public GoodBean getItem(int position) {
		return goodsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder viewHolder;
		// A fresh cell is inflated only when nothing is recycled; a reused cell brings its
		// ViewHolder back through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_collection_gridview_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Copied to a final local so the click listener can capture it; getItem is called again at
		// click time, so the id comes from whatever goodsList holds then.
		final int index = position;
		GoodBean goodBean = getItem(position);
		imageLoader.displayImage(goodBean.main_img, viewHolder.products_icon, options);
		
		
		
	    if(isCheckbxo){
	    	viewHolder.checkboxs.setVisibility(View.VISIBLE);
	    	// Each bind ticks the box only if productsIdList holds this row's goods_id.
	    	viewHolder.checkboxs.setChecked(activity.productsIdList.contains(goodBean.goods_id));
	    }else{
	    	viewHolder.checkboxs.setVisibility(View.GONE);
	    }
	    
	    // A new listener is set on every bind and replaces the one left from the row this view
	    // showed before, so a click always acts on the current position.
	    viewHolder.checkboxs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean checked = ((CheckBox) v).isChecked();
				if(checked){
					// The guarded add keeps each goods_id in productsIdList at most once.
					if(!activity.productsIdList.contains(getItem(index).goods_id)){
						activity.productsIdList.add(getItem(index).goods_id);
					}
				}else{
					activity.productsIdList.remove(getItem(index).goods_id);
				}
				
			}
		});
	    
	    
	    // Each branch sets all three visibilities, because a recycled cell may still carry the
	    // other state; INVISIBLE keeps the name and price space in the layout.
	    if(goodBean.is_show != null && "2".equals(goodBean.is_show)){//已下架
	    	viewHolder.products_name.setVisibility(View.INVISIBLE);
		    viewHolder.products_price.setVisibility(View.INVISIBLE);
		    viewHolder.yixiajia_layout.setVisibility(View.VISIBLE);
		    viewHolder.is_show_name.setText(goodBean.is_show_name);
	    }else{
	    	viewHolder.products_name.setVisibility(View.VISIBLE);
		    viewHolder.products_price.setVisibility(View.VISIBLE);
		    viewHolder.yixiajia_layout.setVisibility(View.INVISIBLE);
	    	viewHolder.products_name.setText(goodBean.goods_name);
		    viewHolder.products_price.setText(goodBean.shop_price_unit);
	    }
	    
	    // The badge shows only when activity_status is exactly "2"; otherwise it is hidden so a
	    // recycled badge never appears on another product.
	    if ("2".equals(goodBean.activity_status)) {
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(viewHolder.left_chuxiao, goodBean.activity_img);
			viewHolder.left_chuxiao.setVisibility(View.VISIBLE);
		} else {
			viewHolder.left_chuxiao.setVisibility(View.GONE);
		}
	    // A null, empty or "0" cart_num all count as having no cart quantity.
	    if(goodBean.cart_num == null || "".equals(goodBean.cart_num) || "0".equals(goodBean.cart_num)){
	    	viewHolder.left_car_count.setVisibility(View.GONE);
	    }else{
	    	viewHolder.left_car_count.setText(goodBean.cart_num);
	    	viewHolder.left_car_count.setVisibility(View.GONE);
	    }
		
		return convertView;
		
	}

	/**
	 * Looks up the cell's child views once per inflated cell, so rebinding a recycled cell skips
	 * findViewById.
	 */
	class ViewHolder {

		private TextView products_name;
		private ImageView products_icon;
		private TextView is_show_name;
		private TextView  products_price;
		private CheckBox checkboxs;
		private LinearLayout yixiajia_layout;
		private TextView left_car_count;
		private ImageView left_chuxiao;
		public ViewHolder(View view) {
			is_show_name = (TextView) view.findViewById(R.id.is_show_name);
			products_name = (TextView) view.findViewById(R.id.products_name);
			products_price = (TextView) view.findViewById(R.id.products_price);
			products_icon = (ImageView) view.findViewById(R.id.products_icon);
			checkboxs = (CheckBox) view.findViewById(R.id.checkboxs);
			yixiajia_layout = (LinearLayout) view.findViewById(R.id.yixiajia_layout);
			left_chuxiao = (ImageView) view.findViewById(R.id.left_chuxiao);
			left_car_count = (TextView) view.findViewById(R.id.left_car_count);
			
		}
	}
	
	/**
	 * Changes the checkbox mode only; cells already on screen keep their old state until getView
	 * runs for them again.
	 */
	public void setTag(boolean isCheckbtox){
		this.isCheckbxo =isCheckbtox;
	}

}
