// Stand-in for xUtils 2 DefaultBitmapLoadCallBack: puts a loaded bitmap into its view (ImageView image, else background).
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class DefaultBitmapLoadCallBack<T extends View> {

	public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageBitmap(bitmap);
		} else {
			container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
		}
	}

	/** Download progress; this stand-in reports none, so the default shows nothing. */
	public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
	}
}
