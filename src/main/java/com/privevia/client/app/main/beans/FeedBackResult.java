/*
 * Response with FeedBackData in data, plus type, message and is_pop_message.
 */
package com.privevia.client.app.main.beans;

public class FeedBackResult {
	/**
	 * 反馈类型
	 */
	public FeedBackData data;
	/**
	 * 获取数据成功
	 */
	public String message;
	/**
	 * 1
	 */
	public int type;
	/**
	 * 0
	 */
	public String is_pop_message;
}
