/*
 * Describes one payment option with id, image, name and is_default strings.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class PayType {
public String pay_id;
public String pay_img;
public String pay_name;
public String is_default;// 默认支付方式 0普通支付方式；1默认支付方式
}
