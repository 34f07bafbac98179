/*
 * A load callback for the xUtils bitmap loader that shows each finished image by fading it in from
 * transparent. The View-typed callbacks cast to ImageView and forward to ImageView-typed methods,
 * which first run the default handling.
 */
package com.privevia.client.app.main.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

public class FadeInBitmapLoadCallBack extends DefaultBitmapLoadCallBack
{
		
	/**
	 * Shared by all instances as the starting layer of every fade.
	 */
	private static final ColorDrawable transparentDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
	
	
	
	private void fadeInBitmap(ImageView imageView,Bitmap bitmap)
	{
		Drawable[] layers = new Drawable[]{transparentDrawable,new BitmapDrawable(imageView.getResources(),bitmap)};
		TransitionDrawable drawable = new TransitionDrawable(layers);
		imageView.setImageDrawable(drawable);
		// The transition runs from the transparent layer to the bitmap over 500 ms.
		drawable.startTransition(500);//设置动画的持续的时间
	}
	
	
	public void fadeInLoadCompleted(ImageView container, String uri,
			Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from)
	{
		// The default handling runs first. The setImageDrawable in fadeInBitmap then replaces any
		// image it set.
		super.onLoadCompleted(container, uri, bitmap, config, from);
		fadeInBitmap(container, bitmap);
	}
	
	
	public void fadeInLoading(ImageView container, String uri,
			BitmapDisplayConfig config, long total, long current)
	{
		// Progress handling is left entirely to the default behaviour.
		super.onLoading(container, uri, config, total, current);
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from)
	{
		// The container must be an ImageView, or this cast throws ClassCastException.
		fadeInLoadCompleted((ImageView)container, uri, bitmap, config, from);
	}

	@Override
	public void onLoading(View container, String uri, BitmapDisplayConfig config,
			long total, long current)
	{	
		fadeInLoading((ImageView)container, uri, config, total, current);
	}

	
}
