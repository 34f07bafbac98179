/*
 * Payment data with a balance, a pay type, recharge values, a url and a WXPayInfo in info.
 */
package com.privevia.client.app.main.beans;

public class ImmediatePayment {

    /**
     * 9.00
     */
    public String rechage_type;
    public String member_balance;

    /**
     * 1
     */
    public String pay_type;

    /**
     * 9.00
     */
    public String rechage_money;
    public WXPayInfo info;

    public String url;
}
