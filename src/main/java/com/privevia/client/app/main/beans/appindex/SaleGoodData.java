package com.privevia.client.app.main.beans.appindex;

import java.util.List;

/**
 * 商务服务 特价商品 数据信息
 */
public class SaleGoodData {
    public String name;// 特价商品名称
    public String h5_url;// 点击查看更多商品h5地址
    public String h5_title;// 点击查看更多h5标题
    public String more;// 点击查看更多
    /**
     * list starts null, so a group with no goods still needs a null check.
     */
    public List<SaleGoods> list;//商品列表
}
