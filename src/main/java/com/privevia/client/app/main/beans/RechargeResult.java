/*
 * Recharge options reply: type, message, option list and popup flag.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class RechargeResult {
    public int type;
    public String message;
    public List<Recharge> data;
    public String is_pop_message;
}
