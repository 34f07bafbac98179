/*
 * Lists product groups, each row holding a nested CustomListView with that group's goods. type is
 * fixed at construction and source is set later; both are passed down, with the shared
 * BitmapUtils, to a new ConfirmOldOrderProductsListAdapter built for every bound row. Call
 * setSource before rows are drawn, since each nested adapter receives the value only when its row
 * is bound.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.ProductsData;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.List;

/**
 * 商品清单适配器：每个活动分组一行，行内是该组商品的列表
 * (ConfirmOldOrderProductsListAdapter，带清单类型和来源)
 */
public class ConfirmOrderProductsDataListAdapter extends BaseAdapter {
	private List<ProductsData> productsDataList;
	private LayoutInflater mInflater;
	private Context context;
	private BitmapUtils bitmapUtils;
	/**
	 * The list type is given at construction and passed unchanged to every nested adapter.
	 */
	private int type;
	/**
	 * Stays null until setSource is called, and is forwarded as is.
	 */
	private String source;

	public ConfirmOrderProductsDataListAdapter(Context context, int type, BitmapUtils bitmapUtils) {
		this.context = context;
		this.type = type;
		this.bitmapUtils = bitmapUtils;
		mInflater = LayoutInflater.from(context);
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setProductsDataList(List<ProductsData> productsDataList) {
		this.productsDataList = productsDataList;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return productsDataList == null ? 0 : productsDataList.size();
	}

	@Override
	public ProductsData getItem(int position) {
		return productsDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.confirm_order_products_item_new, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A fresh nested adapter is built on every bind, so a reused row never keeps the previous
		// group's goods.
		ConfirmOldOrderProductsListAdapter productsAdapter = new ConfirmOldOrderProductsListAdapter(context, type, bitmapUtils);
		productsAdapter.setSource(source);
		productsAdapter.setProductsList(getItem(position).goods_list);
		holder.product_list.setAdapter(productsAdapter);
		return convertView;
	}

	class ViewHolder {
		CustomListView product_list;

		public ViewHolder(View view) {
			product_list = (CustomListView) view.findViewById(R.id.product_list);
		}
	}
}
