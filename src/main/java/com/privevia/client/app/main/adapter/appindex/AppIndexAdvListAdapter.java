/*
 * Shows a list of AdvBean entries, one image per row, loaded through Universal Image Loader with
 * display options shared by all rows. Each image is sized from ApplicationConfig.WIDTH before
 * loading, and rows whose image URL is null or empty have their image hidden. The list comes in
 * through setData and is kept as given.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.appindex.AdvBean;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页活动列表数据适配器
 */
public class AppIndexAdvListAdapter extends BaseAdapter {
	private List<AdvBean> data;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	/**
	 * The library requires this singleton to be initialised before displayImage is called.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;
	public AppIndexAdvListAdapter(Context context,BitmapUtils bitmapUtils) {
		inflater=LayoutInflater.from(context);
		this.bitmapUtils=bitmapUtils;
		// Built once per adapter. The same placeholder appears while loading and on failure,
		// images are cached in memory and on disc, and RGB_565 decoding uses two bytes per pixel
		// instead of four.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_big_bg)
				.showImageOnFail(R.drawable.default_big_bg).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	public List<AdvBean> getData() {
		return data;
	}

	public void setData(List<AdvBean> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		// Null data counts as no rows, so the list can be attached before setData.
		return data==null?0:data.size();
	}

	@Override
	public AdvBean getItem(int position) {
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
			convertView = inflater.inflate(R.layout.activity_appindex_adv_items, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final AdvBean advBean=getItem(position);
		// The height is a fixed fraction of the width: with WIDTH 1080, the image is 1080 by
		// (int)(1080*0.3733) = 403 pixels, since the cast drops the fraction. The params type
		// expects the image's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(ApplicationConfig.WIDTH,(int)(ApplicationConfig.WIDTH*0.3733));
		holder.adv_image.setLayoutParams(params0);
		// Visibility is set in both branches so a recycled row never keeps the previous entry's
		// state.
		if(advBean.img!=null && !advBean.img.equals("") ){
			holder.adv_image.setVisibility(View.VISIBLE);
			  imageLoader.displayImage(advBean.img, holder.adv_image, options);
			}else{
				holder.adv_image.setVisibility(View.GONE);
			}
		Log.e("PRIVEVIA-----", "适配器数据："+ApplicationConfig.WIDTH+"    "+(holder.adv_image==null?"holder.adv_image==null":"holder.adv_image!=null"));
		return convertView;
	}
	class ViewHolder{
		@Bind(R.id.adv_image)
		ImageView adv_image;
		public ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}

}
