/*
 * Lists Producy entries in item_childclasslist rows with two name lines, an optional badge and an
 * image from the caller's BitmapUtils. ProducyViewHolder looks up the views once, and rows are
 * reused after that. The list comes from setProducies, and getCount reports 0 until then.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Producy;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class ProducyAdapter extends BaseAdapter {
	private BitmapUtils bitmapUtils;
	private LayoutInflater inflater;
	private List<Producy> producies;

	public ProducyAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setProducies(List<Producy> producies) {
		this.producies = producies;
	}

	@Override
	public int getCount() {
		return producies == null ? 0 : producies.size();
	}

	@Override
	public Object getItem(int position) {
		return producies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProducyViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_childclasslist, null);
			holder = new ProducyViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProducyViewHolder) convertView.getTag();
		}
		Producy producy = producies.get(position);
		holder.nameView.setText(producy.name);
		holder.twoNameView.setText(producy.two_name);
		// The badge is hidden when activity_status is null, empty or "1", and shown for any other
		// value such as "2". The null test comes first, so equals is never called on null.
		if (producy.activity_status == null
				|| producy.activity_status.equals("")
				|| producy.activity_status.equals("1")) {
			holder.badgeView.setVisibility(View.GONE);
		} else {
			holder.badgeView.setVisibility(View.VISIBLE);
		}
		// The image URL is stored as the view's tag before the load starts.
		holder.imageView.setTag(producy.img);
		bitmapUtils
				.display(holder.imageView, producy.img,
						new FadeInBitmapLoadCallBack());
		return convertView;
	}
}
