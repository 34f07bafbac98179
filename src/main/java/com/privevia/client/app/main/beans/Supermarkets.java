package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class Supermarkets implements Serializable {
	private static final long serialVersionUID = 1L;

	public String address_title;  //没有区县的地址
	public String province; //地区
	public String city;
	public String district;
	public String address; //详细地址
	public String seach_address; //列表显示地址
	/**
	 * The int fields distance, dealer_id and activity_status read 0 when not set.
	 */
	public int distance;//配送距离
	public String time;//配送时间
	public int dealer_id;//商家的id
	public String logo; //头像
	public String lng; //经度
	public String wng;//纬度
	public String dealer_name;//城市的名字

    public String is_default;  //默认门店
//    activity_status (活动状态)0不动1天天特价2今日特价3新人专享
	public int activity_status;
	public String activity_img;
}
