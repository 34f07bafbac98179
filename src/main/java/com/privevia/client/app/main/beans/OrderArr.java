/*
 * An order number paired with its completion time.
 */
package com.privevia.client.app.main.beans;

public class OrderArr {
    public String order_sn; //订单的id
    public String done_time; //完成的时间
}
