package com.privevia.client.app.main.utils;

import java.util.Map;

/**
 * 表单方式 POST，请求由 HttpUtils2 发出。
 */
public class HttpClientUtil {

	/** timeout 为毫秒，与 HttpUtils 所用相同 */
	public static String getStringByPost(String url, Map<String, String> params, int timeout) {
		return HttpUtils2.postForString(url, params, Math.max(1, timeout / 1000));
	}
}
