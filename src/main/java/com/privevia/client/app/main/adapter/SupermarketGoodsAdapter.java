/*
 * Lists SupermarketProducy goods in item_groupclassify rows with name, last name, an optional
 * activity image and a main image. Both images are loaded through the caller's BitmapUtils.
 * SupermarketGoodsViewHolder finds the views once, and rows are reused after that. The list comes
 * from setGoods, and getCount reports 0 until then.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class SupermarketGoodsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SupermarketProducy> goods;
	private BitmapUtils bitmapUtils;

	public SupermarketGoodsAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public SupermarketProducy getGood(int position) {
		return goods.get(position);
	}

	public void setGoods(List<SupermarketProducy> goods) {
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods == null ? 0 : goods.size();
	}

	@Override
	public Object getItem(int position) {
		return getGood(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SupermarketGoodsViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_groupclassify, null);
			holder = new SupermarketGoodsViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SupermarketGoodsViewHolder) convertView.getTag();
		}
		SupermarketProducy producy = goods.get(position);
		// The promotionLayout container is made visible on every bind, whatever its state in the
		// inflated layout or in a recycled row.
		holder.container.setVisibility(View.VISIBLE);
		holder.nameView.setText(producy.name);
		holder.lastNameView.setText(producy.last_name);
		// null, "" and "-" each hide the activity image and skip its load. Any other value shows
		// the image and loads it as a URL.
		if (producy.activity_img == null || producy.activity_img.equals("")
				|| producy.activity_img.equals("-")) {
			holder.activityImageView.setVisibility(View.GONE);
		} else {
			holder.activityImageView.setVisibility(View.VISIBLE);
			holder.activityImageView.setTag(producy.activity_img);
			bitmapUtils.display(holder.activityImageView,
					producy.activity_img, new FadeInBitmapLoadCallBack());
		}
		// The main image is loaded on every bind, with its URL stored as the view's tag.
		holder.imageView.setTag(producy.img);
		bitmapUtils
				.display(holder.imageView, producy.img,
						new FadeInBitmapLoadCallBack());
		return convertView;
	}
}
