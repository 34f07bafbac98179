package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 获取首页代办订单的结果
 */
public class MainOrderResult {
	/**
	 * 6   状态 为6 就是没有 订单
	 */
	public int type;

	/**
	 * type 6 means there are no orders, so check type before reading data.
	 */
	public String message;

	public List<MainOrder> data;

}
