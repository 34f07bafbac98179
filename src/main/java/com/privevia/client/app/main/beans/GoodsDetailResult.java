/*
 * Response with an int type, a message and a GoodsDetail in data.
 */
package com.privevia.client.app.main.beans;

/**
 * 产品详情
 */
public class GoodsDetailResult {
	/**
	 * 1
	 */
	public int type;
	/**
	 * success
	 */
	public String message;
	public GoodsDetail data;

}
