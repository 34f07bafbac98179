/*
 * Saves and reads string values by key in the private "nativeData" SharedPreferences file.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class NativeCache {
	/**
	 * 缓存数据
	 * @param info
	 */
	public static void saveNativeData(Context context,String tag,String info) {
		// Both branches leave tag mapped to info, and commit writes synchronously.
		SharedPreferences prefs = context.getSharedPreferences("nativeData", Context.MODE_PRIVATE);
		if (prefs.getString(tag, "").equals("")) {
			prefs.edit().putString(tag, info).commit();
		}else{
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(tag);
			editor.putString(tag, info);
			editor.commit();
		
		}
	}
	
	/**
	 * 获取缓存
	 * @return
	 */
	public static String getNativeData(Context context,String tag) {	
		// This must use the same file name as saveNativeData to see its values.
		SharedPreferences prefs = context.getSharedPreferences("nativeData", Context.MODE_PRIVATE);
		return prefs.getString(tag, "");
	}
}
