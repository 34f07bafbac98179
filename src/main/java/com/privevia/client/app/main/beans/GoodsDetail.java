/*
 * Goods detail payload carried in GoodsDetailResult.data. Every field is a String except the
 * show_img array and the int is_show_spike, so counts such as cart_nums and total_num need parsing
 * before arithmetic, and several price strings arrive with HTML tags already embedded.
 */
package com.privevia.client.app.main.beans;

/**
 * 产品详情结果返回
 */
public class GoodsDetail {
	/**
	 * 产品id
	 */
	public String goods_id;
	/**
	 * 产品图片
	 */
	public String[] show_img;
	/**
	 * 1
	 */
	public String show_type;
	/**
	 * 产品名称
	 */
	public String goods_name;
	/**
	 * 均价:39.00元/条
	 */
	public String shop_price;
	public String shop_price_unit;
	/**
	 * <s>售价:48.00元</s>
	 */
	public String old_price;
	/**
	 * 1
	 */
	public String new_size;
	/**
	 * 条16
	 */
	public String size;
	/**
	 * 啊啊
	 */
	public String unit_measure;
	/**
	 * 1
	 */
	public String is_collection;
	/**
	 * 是否参与活动 和活动图片
	 */
	public String activity_img;
	/**
	 * activity_status is kept as a string, so compare it as text rather than as a number.
	 */
	public String activity_status;
	/**
	 * 活动名称
	 */
	public String activity_name;
	

	/**
	 * 达到10条价格可便宜8.60元
	 */
	public String low_discount;

	/**
	 * 达到最低可便宜<em>8.60</em>元
	 */
	public String lowest_sales;

	/**
	 * page
	 */
	public String goods_type;
	
	public String is_promotion_url;
	
	/**
	 * 优惠券支持所有产品！
	 */
	public String promotion;
	
	/**
	 * 1
	 */
	public int is_show_spike;
	/**
	 * 秒杀时间
	 */
	public String spike_time;
	/**
	 * 1
	 */
	public String spike_good_stock;
	
	public String param;
	
	/**
	 * 服务有什么区别？ 服务有什么区别？服务有什么区别？
	 */
	public String prompt;

	/**
	 * 购物车数量
	 */
	public String cart_nums;

	/**
	 * 服务区域
	 */
	public String address;
	public String goods_description;
	public String show_detail;

	/**
	 * 1
	 */
	public String show_detail_name;

	/**
	 * 13
	 */
	public String total_num;

	/**
	 * show_detail_url completes the show_detail group together with show_detail and
	 * show_detail_name.
	 */
	public String show_detail_url;

}
