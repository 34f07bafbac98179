/*
 * Cart count reply, with cart_num kept as a string.
 */
package com.privevia.client.app.main.beans;

public class ViewCartNum {
    public  String message;
    public int type;
    public String cart_num;
}
