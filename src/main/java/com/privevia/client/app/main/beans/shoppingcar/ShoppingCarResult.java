/*
 * Does not extend BaseBen, and holds an int type, a message, a ShoppingCarData payload and a
 * top_ad AdvImage list.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import com.privevia.client.app.main.beans.AdvImage;

import java.util.List;

public class ShoppingCarResult {
public int type;
public String message;
public ShoppingCarData data;
public List<AdvImage> top_ad;//顶部促销活动标签
}
