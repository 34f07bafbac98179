/*
 * Carries the order-confirmation payload: balances, totals and fees as strings, plus nested goods,
 * red packet and consignee data.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import com.privevia.client.app.main.beans.MyRedPacket;

import java.util.List;

public class ConfirmOrder {
public String use_balance;
public String balance;
public String is_invoice;
public List<MyRedPacket> bouns_list;
/**
 * Despite its name, goods_list holds a single ConfirmOrderGoods object and not a list.
 */
public ConfirmOrderGoods goods_list;
public String pay_id;
public String pay_name;
public String cart_ids;
public String goods_total;
public String goods_discount;
public String est_money;
public String use_bonus_money;
/**
 * The field is a list of Consignee entries, even though its name is singular.
 */
public List<Consignee> consignee;
public String reckon_total;
public String bonus_point;
public String default_bonus_id;
public String is_choose_pay;
public String goods_remark;
public String price_tips;
public String service_time;
public String ploy_id;
public String ploy_img;
public String ploy_rebate;
public String ploy_prompt;
public String shipping_fee;
public String rebate_money;
public String ploy_rebate_money;
public String activity_name;
}
