/*
 * Extends BaseBen with request context: a result object, tag strings that default to empty, a tag
 * number, a RequestBean instance and flags that default to true.
 */
package com.privevia.client.app.main.beans;

/**
 * 基础的bean
 */
public class HpBaseBean extends BaseBen{

	public Object rtObj;

	public String tagStr = "";
	public String typeStr = "";

	public int tagNum;
	public boolean isChick;

	/**
	 * 是否显示失败的 Notification
	 */
	public boolean notfFaill = true;

	/**
	 * 同上
	 */
	public boolean notfStart = true;
	
	public boolean isUpdateUi = true;

	/**
	 * 请求的实例
	 */
	public RequestBean rqObj = new RequestBean();
}
