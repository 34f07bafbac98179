/*
 * Response with an int type code, a message and a CheckGoodsType payload in data.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

/**
 * 下面两个 是一起的 的  用来添加 
 */
public class CheckGoodsTypeResult implements Serializable {

	/**
	 * 1
	 */
	public int type;

	/**
	 * success
	 */
	public String message;
	public CheckGoodsType data;
}
