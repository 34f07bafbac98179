/*
 * Describes one dealer group in the newer cart shape, holding ActivList promotion entries and
 * grouped DealerGoodsList items.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class NewDealers {
    public String dealer_id;// 经销商id
    public String dealer_name;//运营使用，其他为空
    public String dealer_num;//运营使用，其他为空
    public String is_default; //是否是默认经销商  0:不是默认 ,1:是默认
    public String all_choose;//经销商全选状态
    public int show;//购物车数量
    /**
     * Starts at 2 on every new instance, the same default that Products uses.
     */
    public int editShow=2;

    public List<ActivList> activ_list;//经销商优惠活动

    public List<DealerGoodsList> dealer_goods_list;

    public String activ_list_title;
}
