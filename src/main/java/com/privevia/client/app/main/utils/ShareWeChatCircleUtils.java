/*
 * Shares a titled webpage link with an image URL to ShareSDK's WechatMoments platform, reporting
 * results to the given listener.
 */
package com.privevia.client.app.main.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.privevia.client.app.main.common.ApplicationConfig;

public class ShareWeChatCircleUtils {
	public static void showWechatMoments(String title,String url,String linkUrl,PlatformActionListener platformListener) {
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		sp.setTitle(title);
		// url is the image address; linkUrl is the page being shared.
		sp.setImageUrl(url);
		sp.setUrl(linkUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
		wechatMoments.setPlatformActionListener(platformListener); // 设置分享事件回调
		// Set before sharing starts, and never reset here.
		ApplicationConfig.IS_SHARE = true;
		wechatMoments.share(sp); // 执行图文分享
	}
}
