/*
 * Holds one time slot as two strings, time and time_val.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class OrderTime {
public String time;
public String time_val;
}
