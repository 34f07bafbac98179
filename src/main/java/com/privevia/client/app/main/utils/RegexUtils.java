/*
 * Checks a mobile number by handing it to PhoneValidator.
 */
package com.privevia.client.app.main.utils;

/**
 * 格式校验
 */
public class RegexUtils {

	/** 手机号码 */
	public static boolean checkMobile(String mobile) {
		return PhoneValidator.isPhoneNumber(mobile);
	}
}
