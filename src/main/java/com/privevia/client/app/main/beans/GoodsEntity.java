/*
 * Paged goods list response; paging, type and success are strings, and cartNum starts as an empty
 * string rather than null.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 此实体对应 商品list详情
 */
public class GoodsEntity {
	public String currentpage;
	public String all_page;
	public List<GoodsDataEntity> data;
	public String message;
	public String success;
	public String type;
	/**
	 * 购物车数量
	 */
	public String cartNum = "";
}
