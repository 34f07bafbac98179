/*
 * Nearby store reply: status, address id, jump and popup flags with popup text, top and footer
 * ads, and the store list.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 *附近门店数据返回来
 */
public class SupermarketResults  {
    public int type;
    public String message;
    public String address_id;
    public String is_jump; //是否跳名 0  不跳  1 跳
    public String is_pop;  //弹窗
    public String is_pop_content; //弹窗显示内容
    public List<AdvImage> top_ad;
    public AdvImage footer_ad;
    public List<Supermarkets> data;
}
