// Stand-in for xUtils 2 BitmapDisplayConfig: how BitmapUtils shows an image (placeholder, bitmap format), as Universal Image Loader options.
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BitmapDisplayConfig {
	private int loadingImage;
	private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void setBitmapConfig(Bitmap.Config config) {
		bitmapConfig = config;
	}

	public DisplayImageOptions.Builder toOptions() {
		return new DisplayImageOptions.Builder().showImageOnLoading(loadingImage).showImageForEmptyUri(loadingImage)
				.bitmapConfig(bitmapConfig).cacheInMemory(true).cacheOnDisk(true);
	}
}
