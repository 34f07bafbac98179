/*
 * Serializable goods record used as the entries of InternalGoodsResult.data and
 * InternalGoodsResultCopyOf.data. Every field is a String except the goods_content array, so ids,
 * counts such as cart_num and flags such as is_collection must be parsed or compared as text, and
 * price strings may carry HTML.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

/**
 * 产品详情 对应的实体 主要 用到data
 */
public class InternalGoods implements Serializable {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
	 *4
	 */
	public String goods_id;
	

    /**
     * 9
     */
    public String name;

    /**
     * 酒店常备用品
     */
    public String goods_name;

	/**
	 *2
	 */
	public String total_scale;
	

	/**
	 *倍
	 */
	public String unit_measure;
	

	/**
	 *capacity
	 */
	public String size;

    /**
     * 1
     */
    public String new_size;
    public String main_img;
	/**
	 *$<span>100起</span>
	 */
	public String shop_price;
	

	/**
	 *<s>原价 :未知</s>
	 */
	public String old_price;

    /**
     * 0
     */
    public String is_collection;

    /**
     * 1
     */
    public String slider_type;

    /**
     * numtitle
     */
    public String num_title;

    /**
     * The only array field; it stays null when never assigned, so check it before reading its
     * length.
     */
    public String[] goods_content;

    /**
     * 1
     */
    public String highest_sales;
    /**
     * activityimg
     */
    public String activity_img;
    /**
     * 1
     */
    public String activity_status;
    /**
     * 6
     */
    public String cart_num;
    /**
     * 1
     */
    public String lowest_sales;

	/**
	 * 7
	 */
	public String shop_price_unit;

    /**
     * orderdetails
     */
    public String goods_description;
    public String is_promotion_url;

    /**
     * 均价:4.00/倍
     */
    public String promotion;


    public String prompt;

    public String show_detail;

    /**
     * 1
     */
    public String show_detail_name;

    /**
     * show_detail_url completes the show_detail group together with show_detail and
     * show_detail_name.
     */
    public String show_detail_url;

	/**
	 * 商品类型page
	 */
	public String show_type;
}
