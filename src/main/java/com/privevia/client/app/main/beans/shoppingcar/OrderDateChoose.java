/*
 * Pairs a day string with the list of OrderTime slots for that day.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class OrderDateChoose {
public String day;
public List<OrderTime> time_list;
}
