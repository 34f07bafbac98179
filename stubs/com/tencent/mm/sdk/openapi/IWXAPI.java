// Stand-in for WeChat SDK IWXAPI: the app's link to the WeChat client.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	/** API level of the installed WeChat client, 0 without one. */
	int getWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	/** Hands a response carried in the intent to the handler; false if the intent carries none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
