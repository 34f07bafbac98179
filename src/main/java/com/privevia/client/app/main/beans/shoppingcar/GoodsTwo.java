/*
 * Holds a smaller second goods record with id, name, image, activity, unit and count strings.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class GoodsTwo {
public String goods_id;
public String goods_name;
public String main_img;
public String activity_status;
public String activity_img;
public String unit_measure;
public String goods_count;
}
