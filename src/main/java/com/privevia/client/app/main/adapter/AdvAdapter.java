/*
 * Feeds a Gallery with advertising images so that it appears endless. The reported count is
 * Integer.MAX_VALUE, and each position maps to an image by taking the position modulo the list
 * size. Image views are built in code and tagged with a GalleryViewHolder, then loaded
 * asynchronously through the shared BitmapUtils with a fade-in callback.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class AdvAdapter extends BaseAdapter {
	private List<AdvImage> advImages;
	private Context context;
	private BitmapUtils bitmapUtils;
	
	public AdvAdapter(Context context, List<AdvImage> advImages) {
		this.context = context;
		this.advImages = advImages;
		bitmapUtils = BitmapUtilsHolder.getBitmapUtils(context);
	}

	@Override
	public int getCount() {
		// Reporting the largest int lets the gallery keep scrolling, and getView wraps each
		// position back into the list.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than an AdvImage, because positions run past the
		// list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GalleryViewHolder holder;
		View v;

		if (null == convertView) {
			holder = new GalleryViewHolder();
			ImageView imageView = new ImageView(context);
			v = imageView;
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			holder.imageView = (ImageView) v;
			imageView.setTag(holder);
		} else {
			v = convertView;
			holder = (GalleryViewHolder) v.getTag();
		}

		holder.imageView = (ImageView) v;
		// Wrapping keeps the index in range: with 3 images, position 7 uses index 7 % 3 = 1, and
		// that image's URL is set as the view's tag before loading.
		holder.imageView.setTag(advImages.get(position % advImages.size()).img);
		bitmapUtils.display(holder.imageView, advImages.get(position % advImages.size()).img, new FadeInBitmapLoadCallBack());

		return v;
	}
}
