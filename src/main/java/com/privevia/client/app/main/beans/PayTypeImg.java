/*
 * Groups the two payment choices: a ShippingPay and a PnlinePay.
 */
package com.privevia.client.app.main.beans;

public class PayTypeImg {
    public ShippingPay shipping_pay;
    public PnlinePay online_pay;
}
