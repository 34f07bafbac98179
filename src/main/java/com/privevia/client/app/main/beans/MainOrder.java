/*
 * Order summary used in MainOrderResult.data. Every field is a string except goods_img, which is a
 * list of strings, so amounts such as goods_amount and order_amount, statuses such as order_status
 * and pay_status, and counts such as count and refund_count need parsing or text comparison, and
 * times arrive as pre-formatted strings rather than dates.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 首页的订单
 */
public class MainOrder {

    /**
     * 5
     */
    public String return_goods_status;

    /**
     * 0.00
     */
    public String goods_amount;

    /**
     * 2016-07-1503:07:30
     */
    public String create_time;

    /**
     * 13000000000
     */
    public String order_sn;

    /**
     * 0
     */
    public String is_show_pay;

    /**
     * 5
     */
    public String order_status;
    /**
     * 0
     */
    public String pay_status;

    /**
     * 1
     */
    public String id;

    /**
     * --
     */
    public String done_time;
    /**
     * 2016-07-18-01:00-02:00
     */
    public String specify_receive_time;

    /**
     * 0
     */
    public String is_comments;
    /**
     * null
     */
    public List<String> goods_img;
    /**
     * 轻松购
     */
    public String order_name;
    /**
     * 0.00
     */
    public String order_amount;
    /**
     * 掇刀
     */
    public String dealer_name;

    /**
     * 1
     */
    public String count;
    /**
     * 0
     */
    public String refund_count;
    /**
     * 1
     */
    public String level_comments;
    /**
     * 0
     */
    public String level_score;
    /**
     * 0
     */
    public String level_spped_score;
    /**
     * 0
     */
    public String level_quality_score;

    /**
     * shale_img holds a single image string, separate from the goods_img list.
     */
    public String shale_img;
    /**
     * 南漳县  20181029
     */
    public String down_time;
}
