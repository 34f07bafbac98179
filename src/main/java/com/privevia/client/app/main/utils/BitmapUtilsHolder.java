/*
 * Hands out one shared BitmapUtils. It is created lazily by whichever getter is called first, and
 * both getters then return that same instance, built with the Context of that first call.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;

public class BitmapUtilsHolder
{
	private static BitmapUtils bitmapUtils  = null;
	/**
	 * Computed once when the class loads, under the external storage root.
	 */
	private static String cachePath = Environment.getExternalStorageDirectory().getPath()+"/privevia/cache/";
	
	/**
	 * 获取BitmapUtils 
	 * 缓存路径为SD卡。
	 * @param context
	 * @return
	 */
	public static BitmapUtils getBitmapUtils(Context context)
	{
		System.out.println(cachePath+"  ==//SDcard路径....");
		
		if(bitmapUtils == null)
		{
			// The last argument is 6*1024*1024 = 6,291,456 bytes.
			bitmapUtils = new BitmapUtils(context,cachePath,6*1024*1024);
		}
		return bitmapUtils;
	}
	
	/**
	 * 获取BitmapUtils 
	 * 缓存路径为SD卡。
	 * @param context
	 * @return
	 */
	public static BitmapUtils getCachedBitmapUtils(Context context)
	{
		System.out.println(cachePath+"  ==//SDcard路径....");
		
		if(bitmapUtils == null)
		{
			bitmapUtils = new BitmapUtils(context,cachePath,6*1024*1024);
		}
		return bitmapUtils;
	}
}
