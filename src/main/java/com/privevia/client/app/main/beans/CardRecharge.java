/*
 * Serializable recharge details: the member balance, recharge type and recharge amount, each kept
 * as a string.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class CardRecharge implements Serializable {
	private static final long serialVersionUID = 1L;
	public String member_balance;

	public String rechage_type; // 充值类型 余额充值 微信充值 支付宝充值，银行卡充值 选择充值方式

	public String rechage_money;
}
