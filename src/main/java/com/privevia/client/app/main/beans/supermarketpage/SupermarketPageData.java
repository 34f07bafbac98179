/*
 * Serializable data holder for the supermarket page, carried as the data field of
 * SupermarketPageResult: carousel ads, the cart item count as a string, category titles, a
 * subcategory list and a goods list.
 */
package com.privevia.client.app.main.beans.supermarketpage;

import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.beans.SupermarketProducy;

import java.io.Serializable;
import java.util.List;

public class SupermarketPageData implements Serializable {

	/**
	 * 轮播广告图
	 */
	public List<AdvImage> top_ad;
	
	/**
	 * 购物车商品数
	 */
	public String cart_num;
	
	/**
	 * 分类显示
	 */
	public String sale_title;
	
	/**
	 * 子分类
	 */
	public List<SupermarketProducy> new_class;
	
	/**
	 * 商品集合
	 */
	public List<InternalGoods> new_goods_list;
	
	/**
	 * 子分类名字
	 */
	public String sale_class_name;
}
