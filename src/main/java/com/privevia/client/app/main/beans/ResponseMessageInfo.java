/*
 * Shared login-style reply: message, type code, Users data, store list, member id and a
 * pay-display flag.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;
import java.util.List;

public class ResponseMessageInfo implements Serializable{
    private static final long serialVersionUID = 1L;

    public String message;

    public int type;

    /**
     * Hidden by the data field that ReturnApplicationResult declares.
     */
    public Users data;

	public List<Supermarkets> dealer;

	public String member_id;

	public String is_show_pay; ///支付方式(0 货到付款,默认前端不显示 1 货到付款, 2支付)

}
