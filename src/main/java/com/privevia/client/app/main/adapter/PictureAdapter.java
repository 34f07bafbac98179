/*
 * Supplies an image browser with one image view per URL in an array. getView reuses rows through a
 * PictureViewHolder kept in the tag and tags the image view with its URL. It then requests the
 * picture through ImageHelper.loadImage and also through the BitmapUtils loader with a fade-in
 * callback. setImageUrls only swaps the array reference, so callers refresh the view themselves.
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
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;
import com.privevia.client.app.main.utils.ImageHelper;

/**
 * 图片浏览Adapter
 * @ClassName: PictureAdapter 
 */
public class PictureAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private BitmapUtils imageLoader;
	private String[] imageUrls;
	
	public PictureAdapter(Context context){
		inflater = LayoutInflater.from(context);
		imageLoader = BitmapUtilsHolder.getBitmapUtils(context);
	}
	
	public String getUrl(int position){
		return imageUrls[position];
	}
	
	public void setImageUrls(String[] imageUrls){
		this.imageUrls = imageUrls;
		
	}

	@Override
	public int getCount() {
		// With no array set the adapter is empty; positions index the array directly, so getUrl
		// outside 0 to length-1 throws.
		return imageUrls == null ? 0 : imageUrls.length;
	}

	@Override
	public Object getItem(int position) {
		return getUrl(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PictureViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.image_view_pager_item, null);
			viewHolder = new PictureViewHolder(this);
			ViewUtils.inject(viewHolder, view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (PictureViewHolder) view.getTag();
		}
		// Recycled views change URLs, so the tag records which URL this image view was last bound
		// to.
		viewHolder.imageView.setTag(getUrl(position));
		
		ImageHelper.loadImage(getUrl(position), viewHolder.imageView);
		imageLoader.display(viewHolder.imageView,getUrl(position), new FadeInBitmapLoadCallBack());
			
		return view;
	}

	
	
	
	
}
