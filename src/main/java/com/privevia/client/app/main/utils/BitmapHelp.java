/*
 * Lazily creates one xUtils BitmapUtils and hands that same instance to every caller. Both getters
 * fill and return the one static bitmapUtils field, so whichever runs first fixes the context and
 * settings for the rest of the process.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.common.ApplicationContext;

public class BitmapHelp {
	private BitmapHelp() {
	}
	private static BitmapUtils bitmapUtils; 
	
	
	/**
	 * Built once at class load from the external storage root plus "/privevia/cache/", so later
	 * storage changes are not picked up.
	 */
	private static  String dirChacePath = Environment.getExternalStorageDirectory().getPath()+"/privevia/cache/";

	/** 
	 * get BitmapUtils instance. 
	 * @param appContext
	 * @return 
	 */ 
	public static BitmapUtils getBitmapUtils(Context appContext) {
		ApplicationContext.printlnInfo(dirChacePath+"  ==//SDcard路径....");
		if (bitmapUtils == null) {
			// Only the context from the first call is kept; 6*1024*1024 evaluates to 6291456.
			bitmapUtils = new BitmapUtils(appContext, dirChacePath, 6*1024*1024);
		}
		return bitmapUtils;
	} 
	public static BitmapUtils getBitmapUtils2(Context appContext) {
		ApplicationContext.printlnInfo(dirChacePath+"  ==//SDcard路径....");
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(appContext, dirChacePath, 6*1024*1024);
		}
		return bitmapUtils;
	} 
}
