/*
 * Describes one goods entry with string fields, a show_img array and a boolean selection flag.
 */
package com.privevia.client.app.main.beans.collection;

public class GoodBean {
    public String goods_id;
    public String goods_name;
    public String shop_price_unit;
    public String[] show_img;
    public String size;

    public String dealer_id;//多经销商使用
    public String is_show;//0:正常在售 1:已抢完 2:失效 3:同款不同规格失效
    public String is_show_name;//商品失效文字说明

    /**
     * Starts as false on each new instance, so every entry begins unchecked until code sets it.
     */
    public boolean isChecked = false;
    public String cart_num;
	public String main_img;
	public String activity_img;
	public String activity_status;
}
