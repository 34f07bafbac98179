/*
 * Holds the Alipay merchant settings, namely the partner id, seller account and key strings, as
 * constants.
 */
package com.privevia.client.app.main.alipay;

public final class Keys {

	// 合作商户ID。
	public static final String DEFAULT_PARTNER =
			"YOUR_ALIPAY_PARTNER_ID";

	// 交易安全校验码
	public static final String PRIVATE = "";

	// 支付宝账户登录名。
	public static final String DEFAULT_SELLER = "seller@shop.example";

	/**
	 * 支付宝公钥。
	 */
	public static final String PUBLIC =
			"";
}
