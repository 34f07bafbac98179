/*
 * Feeds a list of sale sections into a list view, one row per SaleGoodData. Each row shows the
 * section name and a "more" label, and a tap on the label opens TopAdvActivity with the section's
 * page title, page url and first dealer id. The row also holds a grid of the section's goods,
 * served by a new AppIndexSaleGoodsAdapter. Rows are recycled through a ViewHolder kept in the
 * row's tag. Call setData before the list asks for rows; null data gives zero rows.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.appindex.SaleGoodData;
import com.privevia.client.app.main.utils.CustomGridView;

import java.util.List;

public class AppIndexSaleGoodsListAdapter extends BaseAdapter {
	private List<SaleGoodData> data;
	private LayoutInflater inflater;
	/**
	 * Replaced on every getView call, so it only refers to the grid adapter of the row bound last.
	 */
	private AppIndexSaleGoodsAdapter adgadapter;
	private BitmapUtils bitmapUtils;
	private Context context;
	public AppIndexSaleGoodsListAdapter(Context context,	BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils= bitmapUtils;
		this.context=context;
	}

	public List<SaleGoodData> getData() {
		return data;
	}

	public void setData(List<SaleGoodData> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public SaleGoodData getItem(int position) {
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
			// Inflated without a parent, so the row layout's own layout params are not applied
			// from a parent.
			convertView = inflater.inflate(R.layout.activity_appindex_sale_goods_items, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row keeps the holder built when it was first inflated, so no new view
			// lookups are needed.
			holder = (ViewHolder) convertView.getTag();
		}
		final SaleGoodData goodData = getItem(position);
		
		holder.sale_title_view.setText(goodData.name);
		holder.more_sale_tv.setText(goodData.more);
		// The listener reads the section from the view's tag, so it always uses the section bound
		// most recently to this recycled row.
		holder.more_sale_ll.setTag(goodData);
		holder.more_sale_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SaleGoodData goodData = (SaleGoodData) v.getTag();
				Intent it = new Intent(context,TopAdvActivity.class);
				// Reads dealer_id from the first entry of goodData.list, so the section needs at
				// least one good.
				it.putExtra("title",goodData.h5_title).putExtra("url",goodData.h5_url).putExtra("dealer_id",goodData.list.get(0).dealer_id);
				context.startActivity(it);
			}
		});
		// A new grid adapter is made for each bind, so a recycled row never shows the goods of a
		// previous section.
		adgadapter = new AppIndexSaleGoodsAdapter(context,bitmapUtils);
		adgadapter.setData(goodData.list);
		holder.sale_goods_gridview.setAdapter(adgadapter);
		
		return convertView;
	}

	
	
	class ViewHolder {
		@Bind(R.id.more_sale_ll)
		LinearLayout more_sale_ll;
		@Bind(R.id.sale_goods_gridview)
		CustomGridView sale_goods_gridview;
		@Bind(R.id.sale_title_view)
		TextView sale_title_view;
		@Bind(R.id.more_sale_tv)
		TextView more_sale_tv;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
