/*
 * Top-level supermarket page reply: an int type, a message string and the page data.
 */
package com.privevia.client.app.main.beans.supermarketpage;

public class SupermarketPageResult {
	
	/**
	 * 商超类型返回
	 */
	public int type;
	
	/**
	 * 商超消息返回
	 */
	public String message;
	
	/**
	 * 商超DataBean
	 */
	public SupermarketPageData data;

}
