/*
 * Does not extend BaseBen, and holds type as a string, unlike the int type in ShoppingCarResult.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class NewShoppingCarResult {
    public String type;
    public String message;
    public String is_pop_message;//0：不提示 1：提示
    public NewShoppingCarData data;
}
