/*
 * Response carrying a single Consignee in data, with an int type code, a message and the
 * is_pop_message string.
 */
package com.privevia.client.app.main.beans;

import com.privevia.client.app.main.beans.shoppingcar.Consignee;

/**
 * 同下
 */
public class ConsigneeResult {

    /**
     * 1
     */
    public int type;
    /**
     * 0
     */
    public String is_pop_message;
    /**
     * 数据获取成功
     */
    public String message;
    public Consignee data;
}
