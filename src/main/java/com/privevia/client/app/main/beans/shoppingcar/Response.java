/*
 * Holds reply fields that are all strings, keeping cart_nums, cart_num and cart_count as three
 * separate values.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class Response {
	public String all_choose;
	public String cart_nums;
    public String cart_num;
    public String cart_count;
	public String weight;	
    public String message;
    public String is_pop_message;//是否使用提示框
    public String type;
	
}
