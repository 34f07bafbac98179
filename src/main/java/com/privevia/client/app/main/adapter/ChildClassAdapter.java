/*
 * Lists second-level groups, each row showing a group name above a grid of that group's children.
 * setData copies only groups that have children into a new list, so no row shows an empty grid.
 * getView reuses row views through a ViewHolder tag. On every bind it builds a fresh
 * ThredProductsGridViewAdapter, handing it the shared BitmapUtils and the group's child list.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.utils.CustomGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类列表适配器：每行一个二级分类名称，下面是它的三级分类网格
 */
public class ChildClassAdapter extends BaseAdapter {
	private List<SupermarketProducy> data;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private Context context;

	public ChildClassAdapter(Context context, BitmapUtils bitmapUtils) {
		this.context = context;
		this.bitmapUtils = bitmapUtils;
		inflater = LayoutInflater.from(context);
	}

	/** 只显示带有子分类的分组，即选中的一级分类 */
	public void setData(List<SupermarketProducy> data) {
		// Builds a new list, so the caller's list is not changed. For example, groups with 3, 0
		// and null children give one row.
		this.data = new ArrayList<SupermarketProducy>();
		for (SupermarketProducy producy : data) {
			if (producy.data != null && producy.data.size() > 0) {
				this.data.add(producy);
			}
		}
	}

	@Override
	public int getCount() {
		// Gives zero rows until setData has run.
		return data == null ? 0 : data.size();
	}

	@Override
	public SupermarketProducy getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The row is inflated with a null parent, so the root layout params are not taken from
			// the list.
			convertView = inflater.inflate(R.layout.item_childclasslist, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SupermarketProducy producy = getItem(position);
		holder.second_class_textview.setText(producy.name);
		// 三级分类网格，点击进入商品列表
		ThredProductsGridViewAdapter gridAdapter = new ThredProductsGridViewAdapter(context, bitmapUtils);
		gridAdapter.setProductsList(producy.data);
		holder.thred_products_gridView.setAdapter(gridAdapter);
		return convertView;
	}

	/**
	 * Holds the row's views so a reused row skips findViewById.
	 */
	class ViewHolder {
		TextView second_class_textview;
		CustomGridView thred_products_gridView;

		public ViewHolder(View view) {
			second_class_textview = (TextView) view.findViewById(R.id.second_class_textview);
			thred_products_gridView = (CustomGridView) view.findViewById(R.id.thred_products_gridView);
		}
	}
}
