/*
 * Holds an account summary that mixes int fields for level, integral and order_message_num with
 * string fields for the rest.
 */
package com.privevia.client.app.main.beans.personal;

import com.privevia.client.app.main.beans.OrderArr;

import java.util.List;

public class PersonalInfo {
	/**
	 * The balance is held as a string, so it must be parsed before any arithmetic or comparison.
	 */
	public String balance;
	public String login;
	/**
	 * Level is a primitive int, so an unset value reads as 0 rather than null.
	 */
	public int level;
	public String level_name;
	public String wait_receipt;
	public String wait_comment;
	public int integral;
	public String shop_num;//购物助手购物大于0显示
    public String order_num;//购物助手挂单大于0显示
    public String wait_money; //微服务订单个数大于0显示
    public int order_message_num; //用于红点显示  大于0显示
	public List<OrderArr> order_arr;
    //徽章
    public String level_img;//徽章图片（字符串）
    public String level_img_url;//徽章跳转链接
    //节省时间
    public String save_time;//用户节省的时间（时间字符串如6天 7小时）
    //节省的钱
    public String save_money;//用户节省的钱（钱字符串）
}
