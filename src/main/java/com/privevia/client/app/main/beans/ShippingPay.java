/*
 * Pay-on-delivery option with all fields as strings; in the sample its pay_id is the string -1.
 */
package com.privevia.client.app.main.beans;

public class ShippingPay {
    // "shipping_pay":{"pay_id":"-1","pay_name":"货到付款","is_default":"0"}
    public String pay_id;
    public String pay_name;
    public String is_default; //是否默认支付
}
