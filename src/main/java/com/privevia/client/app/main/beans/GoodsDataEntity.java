/*
 * One goods list item with camelCase field names, used as the element type of GoodsEntity.data.
 */
package com.privevia.client.app.main.beans;

public class GoodsDataEntity {
	//1
	public String cartNums;
	
	public String goodCarts;
	public String mainImg;
	/**
	 * 1
	 */
	public String showType;
	//<span>最高优惠:200.00元</span>
	public String cuxiaoPro;
	public String goodsId;
	public String goodsName;
	
	public String newSize;
	
	public String ployType;
	
	/**
	 *<em class="rmb">¥</em><strong>80</strong>
	 */
	public String shopPrice;
	
	/**
	 *<em class="rmb">¥</em><del>100.00</del>
	 */
	public String oldPrice;
	
	public String shopPriceUnit;
	
	public String unitMeasure;
//		 活动图片
	public String activityImg;
	
	public String size;
	
	public String ployId;
	//1不是喜欢 2 是喜欢
	public String isCollection;
	/**
	 * The only array field; it stays null unless assigned, so check it before indexing.
	 */
	public String[] showImg;
}
