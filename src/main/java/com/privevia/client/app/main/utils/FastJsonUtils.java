/*
 * Parses JSON into a bean of the given class through loadFromJson, yielding null on failure.
 */
package com.privevia.client.app.main.utils;

/**
 * JSON 转实体，由 JSONUtil 完成。
 */
public class FastJsonUtils {

	public static <T> T getSingleBean(String json, Class<T> clazz) {
		return JSONUtil.loadFromJson(json, clazz);
	}
}
