/*
 * Two public string fields with no logic, read and written directly.
 */
package com.privevia.client.app.main.beans;

/**
 * 微信用户信息中的账户标识。
 */
public class UnionIDResult {
	public String openid;
	public String unionid;
}
