package com.privevia.client.app.main.beans;

/**
 * 规则 一般情况下  和上面的相同
 */
public class DleteOrderResult {

    /**
     * 1
     */
    public int type;
    /**
     * 0
     */
    public String is_pop_message;
    /**
     * success
     */
    public String message;
}
