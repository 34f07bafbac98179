package com.privevia.client.app.main.beans;

/**
 * 分享 产品id  ，会返回 跳转的连接，和可以生成二维码的地址
 */
public class ErweimaResult {
	/**
	 * 1
	 */
	public int type;
	/**
	 * 0
	 */
	public String is_pop_message;
	/**
	 * 转发的链接
	 */
	public String message;
	/**
	 * In this response, message holds the share link rather than status text.
	 */
	public Erweima data;
}
