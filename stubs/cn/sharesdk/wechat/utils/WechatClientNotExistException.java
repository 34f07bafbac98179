// Stand-in for ShareSDK's WeChat error "client not installed" (the code checks this class name).
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
	public WechatClientNotExistException() {
		super("WeChat client is not installed");
	}
}
