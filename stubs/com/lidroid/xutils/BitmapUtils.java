// Stand-in for xUtils 2 BitmapUtils: shows images from a URI in views by handing on to Universal Image Loader.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

public class BitmapUtils {

	private final BitmapDisplayConfig defaultConfig = new BitmapDisplayConfig();

	/** Universal Image Loader keeps its own caches (in the app's cache folder), so the path and size are not used. */
	public BitmapUtils(Context context, String diskCachePath, int cacheSize) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	public void configDefaultLoadingImage(int resId) {
		defaultConfig.setLoadingImage(resId);
	}

	public void configDefaultBitmapConfig(Bitmap.Config config) {
		defaultConfig.setBitmapConfig(config);
	}

	public <T extends View> void display(T container, String uri) {
		display(container, uri, null);
	}

	/**
	 * Only completed loads reach the callback; unlike xUtils, whose BitmapLoadCallBack also hears
	 * of a failed load through onLoadFailed, a failure here is never reported to it.
	 */
	public <T extends View> void display(final T container, final String uri, final DefaultBitmapLoadCallBack<T> callBack) {
		DisplayImageOptions.Builder options = defaultConfig.toOptions();
		if (callBack != null) {
			options.displayer(new BitmapDisplayer() {
				public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
					callBack.onLoadCompleted(container, uri, bitmap, defaultConfig, from(loadedFrom));
				}
			});
		}
		ImageAware aware = container instanceof ImageView ? new ImageViewAware((ImageView) container)
				: new BackgroundAware(container);
		ImageLoader.getInstance().displayImage(uri, aware, options.build());
	}

	private static BitmapLoadFrom from(LoadedFrom loadedFrom) {
		switch (loadedFrom) {
		case MEMORY_CACHE:
			return BitmapLoadFrom.MEMORY_CACHE;
		case DISC_CACHE:
			return BitmapLoadFrom.DISK_CACHE;
		default:
			return BitmapLoadFrom.URI;
		}
	}

	/** A view that is no ImageView shows the image as its background. */
	private static class BackgroundAware extends ViewAware {
		BackgroundAware(View view) {
			super(view);
		}

		@Override
		protected void setImageDrawableInto(Drawable drawable, View view) {
			view.setBackground(drawable);
		}

		@Override
		protected void setImageBitmapInto(Bitmap bitmap, View view) {
			view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		}
	}
}
