/*
 * Checks push tags and aliases against one character pattern, and reports connectivity through
 * NetWorkUtils.
 */
package com.privevia.client.app.main.push;

import android.content.Context;

import com.privevia.client.app.main.utils.NetWorkUtils;

import java.util.regex.Pattern;

/**
 * 推送标签和别名的校验
 */
public class ExampleUtil {

	/** 标签、别名只能由字母、数字、汉字、下划线和 @!#$&*+=.| 组成 */
	private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

	public static boolean isValidTagAndAlias(String s) {
		// Null and the empty string fail; e.g. "vip_01" passes, while "a b" fails on its space.
		return s != null && TAG_ALIAS.matcher(s).matches();
	}

	public static boolean isConnected(Context context) {
		return NetWorkUtils.isNetworkConnected(context);
	}
}
