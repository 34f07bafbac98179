/*
 * Describes one dealer's cart section with int counts, promotion strings, a Products list and an
 * int all_choose.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class Dealers {
public int id;
public String name;
public int goods_count;
public int total_goods_count;
public int cart_num;
//促销活动优惠部分
public String ploy_prompt;
public String ploy_id;
public String ploy_rebate;
/**
 * ploy_show is an int here, while TotalMessage keeps its ploy_show as a string.
 */
public int ploy_show;
public List<Products> goods;
public String ploy_img;
public String goods_total;
public String shipping_fee;
public String activity_referral;
public String rebate_money;
public String service_time;
public int all_choose;


}
