/*
 * Paged goods list response with top ads, InternalGoods entries, a category list and filter
 * groups; the paging and count values are strings, and only type is an int.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 洗衣 菜 商品列表 
 */
public class InternalGoodsResult {

    /**
     * 1
     */
    public int type;
    /**
     * success
     */
    public String message;
    /**
     * 是否显示水印
     */
    public String is_top_show;

    /**
     * shale
     * 水印图片
     */
    public String is_top_show_content;

    /**
     * 1
     */
    public String all_page;

    /**
     * 10
     */
    public String currentpage;

    /**
     * 3
     */
    public String cart_num;

    /**
     * top_ad uses AdvImage, the same type BannerView takes as its ad list.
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

	/**
	 * 140
	 */
	public String totalcount;
}
