/*
 * Serializable recharge response; its type field is a String, unlike the int type used by results
 * such as ConsigneeResult.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class CardRechargeResult implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * 1
     */
    public String type;
    /**
     * 0
     */
    public String is_pop_message;
    /**
     * 充值失败
     */
    public String message;
    public CardRecharge data;

}
