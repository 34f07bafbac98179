/*
 * One balance or points history entry, with amounts, time, title, sign, image and message kept as
 * strings.
 */
package com.privevia.client.app.main.beans;

public class MemberBalance {
	/**
	 * 1.00
	 */
	public String balances;
	/**
	 * 1
	 */
	public String integral;

	/**
	 * 2015-10-10 10:18:21
	 */
	public String time;

	/**
	 * 会员卡充值
	 */
	public String title;

	/**
	 * +
	 */
	public String sign;

	public String img;
	public String message;
}
