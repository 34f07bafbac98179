/*
 * Lists Supermarkets in supermarket_list_item_view rows with dealer name, distance, logo and an
 * optional activity image. Both images are loaded through the caller's BitmapUtils. Rows are
 * reused through SupermarketViewHolder. The list comes from setSupermarkets, and getCount reports
 * 0 until then.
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
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class SupermarketAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private List<Supermarkets> supermarkets;

	public SupermarketAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public Supermarkets getSupermarket(int position) {
		return supermarkets.get(position);
	}

	/**
	 * Returns the stored list itself, so changes made through it appear in the rows at the next
	 * refresh.
	 */
	public List<Supermarkets> getSupermarkets() {
		return supermarkets;
	}

	public void setSupermarkets(List<Supermarkets> supermarkets) {
		this.supermarkets = supermarkets;
	}

	@Override
	public int getCount() {
		return supermarkets == null ? 0 : supermarkets.size();
	}

	@Override
	public Object getItem(int position) {
		return getSupermarket(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SupermarketViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.supermarket_list_item_view, null);
			holder = new SupermarketViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SupermarketViewHolder) convertView.getTag();
		}
		// The local variable shadows the field, so this.supermarkets is needed to reach the list.
		Supermarkets supermarkets = this.supermarkets.get(position);
		holder.nameView.setText(supermarkets.dealer_name);
		// String.valueOf turns the distance into text whatever its type; a null object would show
		// as "null".
		holder.distanceView.setText(String.valueOf(supermarkets.distance));
		// null, "" and "-" all mean no activity image: the view is hidden and no load is started.
		if (supermarkets.activity_img == null
				|| supermarkets.activity_img.equals("")
				|| supermarkets.activity_img.equals("-")) {
			holder.activityImageView.setVisibility(View.GONE);
		} else {
			holder.activityImageView.setVisibility(View.VISIBLE);
			holder.activityImageView.setTag(supermarkets.activity_img);
			bitmapUtils.display(holder.activityImageView,
					supermarkets.activity_img, new FadeInBitmapLoadCallBack());
		}
		holder.logoView.setTag(supermarkets.logo);
		bitmapUtils
				.display(holder.logoView, supermarkets.logo,
						new FadeInBitmapLoadCallBack());
		return convertView;
	}
}
