/*
 * Describes one cart line with string prices and counts, an int editShow and a nested GoodsTwo
 * record.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class GoodsList {
public String is_status;
public String show;
public String cart_id;
/**
 * Unlike in Products and NewDealers, editShow has no initializer here, so it starts at 0.
 */
public int editShow;
public String goods_id;
public String goods_name;
public String main_img;
public String activity_status;
public String activity_img;
public String activity_name;//(15件7折 20件5折)
public String goods_count;
public String goods_weight;
public String lowest_sales;
public String old_price;
public String shop_price;
public String shop_price_unit;
public String size;
public String new_size;
public String unit_measure;
public GoodsTwo goods_two;
public String kg_status;
}
