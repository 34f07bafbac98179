/*
 * Same fields as InternalGoodsResult in a different order, so both can read the same response
 * shape, but they are separate types that cannot be used in place of each other.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 详情下单 
 */
public class InternalGoodsResultCopyOf {
	/**
	* 1
	*/
	public int type;

	/**
	* success
	*/
	public String message;

	/**
	* 0
	*/
	public String is_top_show;

	/**
	 * shale
	 * 水印图片
	 */
	public String is_top_show_content;

	/**
	* 5
	*/
	public String cart_num;

	/**
	* 3
	*/
	public String totalcount;

	/**
	* 3
	*/
	public String currentpage;
	/**
	* 1
	*/
	public String all_page;

	/**
	 * top_ad and data use the same element types as in InternalGoodsResult.
	 */
	public List<AdvImage> top_ad;
	public List<InternalGoods> data;
	/**
	 * 分类列表
	 */
	public List<GoodSClass> goods_class;
	/**
	 * 筛选
	 */
	public List<ClassName> select_choose;

}
