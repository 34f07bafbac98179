/*
 * Runs when the application process starts. It installs a process-wide handler for uncaught
 * exceptions, initializes the Baidu map SDK with the application context, and decodes a default
 * placeholder bitmap into a shared static field on CommonUtils.
 */
package com.privevia.client.app.main.base;

import android.app.Application;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.center.DefaultExceptionHandler;
import com.privevia.client.app.main.common.CommonUtils;

/**
 * 程序启动就需要调用的方法
 */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// 闪退异常捕捉
		Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler());
		// 百度地图
		SDKInitializer.initialize(this);
		// 缓存默认图片
		CommonUtils.cachedBitmap = BitmapFactory.decodeResource(this.getResources(), 
				R.drawable.ic_empty);

		System.out.println("BaseApplication走到这里了...");
	}

}
