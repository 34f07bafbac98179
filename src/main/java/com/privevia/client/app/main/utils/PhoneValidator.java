/*
 * The whole string must match: an optional plus sign with digits, then 1, then one of 3, 4, 5, 7
 * or 8, then nine more digits.
 */
package com.privevia.client.app.main.utils;

import java.util.regex.Pattern;

public class PhoneValidator {
	public static boolean isPhoneNumber(String PhoneNumber) {
		String reg="(\\+\\d+)?1[34578]\\d{9}$";
		return Pattern.matches(reg, PhoneNumber);
	}
}
