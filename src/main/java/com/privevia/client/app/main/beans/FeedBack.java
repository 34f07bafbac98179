/*
 * Feedback category that pairs a back_type code with its display name.
 */
package com.privevia.client.app.main.beans;

/**
 * 反馈类型
 */
public class FeedBack {
	/**
	 * service服务态度差等，
	 */
	public String back_type;
	public String name;
}
