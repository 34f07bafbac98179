/*
 * Lists products as selectable rows. setProducts supplies the list, getCount treats a missing list
 * as empty, and each row reuses a ProductViewHolder kept in its tag. getView writes the product
 * name and shows the isChick flag by switching the name's color and showing or hiding the check
 * image.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.SupermarketProducy;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SupermarketProducy> products;
	private Context context;

	public ProductAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setProducts(List<SupermarketProducy> products) {
		this.products = products;
	}

	@Override
	public int getCount() {
		return null == products ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_product, null);
			holder = new ProductViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}

		final SupermarketProducy product = products.get(position);
		holder.nameView.setText(product.name);
		// Both branches set the color and the visibility, so a recycled row never keeps its last
		// product's state. Checked rows use a fixed white. Unchecked rows take a color state list,
		// so their text color follows the view's state. INVISIBLE keeps the check's space in the
		// layout.
		if (product.isChick) {
			holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
			holder.checkView.setVisibility(View.VISIBLE);
		} else {
			holder.nameView.setTextColor(context.getResources().getColorStateList(R.drawable.churung_text_selector));
			holder.checkView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
