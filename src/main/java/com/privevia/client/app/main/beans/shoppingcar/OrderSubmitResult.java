/*
 * Holds an order submission reply with an int type, an order_sn string, three time strings and
 * several string flags.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class OrderSubmitResult {
public String message;
public int type;
public String order_sn;
public String is_choose_pay;
public String send_time;//字符串类型
public String receipt_time;//同上
public String order_time;//同上
public String shale_img;//摇一摇图片链接
public String is_pop_message;//是否使用提示框
public String is_show_pay;
public String is_jump_location;
}
