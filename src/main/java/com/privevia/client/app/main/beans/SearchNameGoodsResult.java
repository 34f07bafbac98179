package com.privevia.client.app.main.beans;

import java.util.List;

public class SearchNameGoodsResult {
    public int type;
    public String message;//返回值处理
    public List<InternalGoods> data;// 信息
    /**
     * Page count as text. Per the note, "0" means there are no pages.
     */
    public String allpage;//  商品页数  0 无页数
    public String cart_num; // 购物车 数目
    public List<AdvImage>top_ad;//广告轮播
}
