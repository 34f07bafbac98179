/*
 * Payment choices reply: type code, message and the PayTypeImg pair.
 */
package com.privevia.client.app.main.beans;

public class PayTypeImgResult {
    public int type;
    public String message;
    public PayTypeImg data;
}
