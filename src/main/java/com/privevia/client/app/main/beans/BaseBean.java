/*
 * Shared id and name pair with a boolean isChick flag for item state.
 */
package com.privevia.client.app.main.beans;

public class BaseBean {

	public String id;

	public String name;
	/***
	 * 是否状态改变
	 */
	public boolean isChick;
	
	
}
