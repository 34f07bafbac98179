/*
 * Describes one cart product, where cart_id, kg_status, editShow and show are ints and the prices
 * stay strings.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class Products {
public String is_status;
public int kg_status;
public String goods_id;
public String goods_name;
public String main_img;
public String activ_img;
//标签1 优惠活动标签
public String ploy_type;
public String goods_count;
public String goods_weight;
public String lowest_sales;
public String goods_price;
public String shop_price;
public String shop_price_unit;
public int cart_id;
/**
 * Starts at 2 on each new instance, the same default that NewDealers uses.
 */
public int editShow = 2;
public int show;
}
