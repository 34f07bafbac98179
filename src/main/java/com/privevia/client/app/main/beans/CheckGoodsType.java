/*
 * Final, serializable description of one goods item: colour and size option lists, price strings,
 * totals, activity values and a cart count, all as strings apart from the lists.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;
import java.util.List;

public final class CheckGoodsType implements Serializable {
	private static final long serialVersionUID = 1L;

	public String main_img;
	/**
	 * 洗衣,12公斤</span>
	 */
	public String show_type;

	public String total_num;

	/**
	 * Colour options, each a CheckGoods with its own goods id and image.
	 */
	public List<CheckGoods> goods_color;

	public List<CheckGoods> goods_size;

	/**
	* 30
	*/
	public String total_weight;

	/**
	* 均价:8.12/公斤
	*/
	public String shop_price_unit;

	/**
	* 均价:8.12
	*/
	public String shop_price;

	/**
	 * 产品名称 活动名称
	 */
	public String goods_name;

	/**
	 * 彩蓝
	 */
	public String color_name;
	/**
	 * 8进制
	 */
	public String size_name;

	public String unit_measure;

	public String goods_id;

	public String activity_status;
	
	public String activity_img;
	
	public String cart_num;
	public String lowest_sales;
	
}
