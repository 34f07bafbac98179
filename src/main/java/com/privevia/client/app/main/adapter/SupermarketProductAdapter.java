package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

/**
 * Shows every product except the first in the list. Adapter position p maps to list index p + 1.
 */
public class SupermarketProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SupermarketProducy> products;
	private BitmapUtils bitmapUtils;

	public SupermarketProductAdapter(Context context,
			List<SupermarketProducy> products) {
		inflater = LayoutInflater.from(context);
		this.products = products;
		bitmapUtils = BitmapUtilsHolder.getBitmapUtils(context);
	}

	// The first product of the list is skipped.
	public SupermarketProducy getProduct(int position) {
		return products.get(position + 1);
	}

	@Override
	public int getCount() {
		// One less than the list size, because index 0 is never shown.
		return products == null ? 0 : products.size() - 1;
	}

	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the list index, not the adapter position. Position 0 gives id 1.
		return position + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SupermarketProductViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_supermarket_gridview,
					null);
			holder = new SupermarketProductViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SupermarketProductViewHolder) convertView.getTag();
		}
		// Uses the same offset as getProduct, so position 0 shows the second product.
		SupermarketProducy producy = products.get(position + 1);
		holder.nameView.setText(producy.name);
		holder.imageView.setTag(producy.img);
		bitmapUtils
				.display(holder.imageView, producy.img,
						new FadeInBitmapLoadCallBack());
		return convertView;
	}
}
