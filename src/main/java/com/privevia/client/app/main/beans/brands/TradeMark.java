/*
 * Describes one goods item with string fields plus a show_img array, and each field is null until
 * it is assigned.
 */
package com.privevia.client.app.main.beans.brands;

public class TradeMark {
	public String goods_id;
	public String goods_name;
	public String shop_price_unit;
	public String[] show_img;
	public String cart_num;
	public String main_img;
	public String activity_img;
	public String activity_status;
}
