// Stand-in for ShareSDK ShareSDK: gives the share targets by name (WeChat friends and moments).
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
	public static void initSDK(Context context) {
		Log.d("ShareSDK", "share targets: " + Wechat.NAME + ", " + WechatMoments.NAME);
	}

	/** The target of that name, or null if there is none. */
	public static Platform getPlatform(String name) {
		if (Wechat.NAME.equals(name)) {
			return new Wechat();
		}
		if (WechatMoments.NAME.equals(name)) {
			return new WechatMoments();
		}
		return null;
	}
}
