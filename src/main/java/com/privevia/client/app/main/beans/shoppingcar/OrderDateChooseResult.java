/*
 * Does not extend BaseBen, and holds a message, an int type, is_pop_message and a list of
 * OrderDateChoose days.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class OrderDateChooseResult {
public String message;
public List<OrderDateChoose> data;
public int type;
public String is_pop_message;
}
