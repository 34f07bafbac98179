/*
 * Result of adding to the cart, with three cart-count strings, a weight, an int type code and the
 * is_pop_message flag.
 */
package com.privevia.client.app.main.beans;

public class AddCartResult {
	 /**
	  * 购物车 刷新数量
	  */
	 public String cart_num;
	 
	 public String cart_nums;
	 public String cart_count;
	 public String weight;
	 
	 /**
     * 1
     */
    public String is_pop_message;
    /**
     * 1
     */
    public int type;
    /**
     * 购用品太受欢迎
     */
    public String message;

}
