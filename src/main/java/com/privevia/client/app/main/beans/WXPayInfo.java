/*
 * Payment call parameters: app id, nonce, package, partner id, prepay id, signature and timestamp,
 * all kept as strings.
 */
package com.privevia.client.app.main.beans;

public class WXPayInfo {
    public String appid;
    public String noncestr;
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String app_secret;//秘钥
}
