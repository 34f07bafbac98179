/*
 * Extends BaseBen with a list of SaleGoodData groups, and each group holds its own list of
 * SaleGoods.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

/**
 * <p/>
 * 商务服务载入特价商品
 */
public class BusinessIndexSaleGoodResult extends BaseBen {
    public List<SaleGoodData> data;//特价商品列表集合
}
