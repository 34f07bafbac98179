package com.privevia.client.app.main.utils;

public class NullUtils {
	/**
	 * 判断字段是否为空
	 * @param str
	 * @return =true不为空，
	 * =false为空
	 */
	public static boolean isEmpty(String str) {
		// True means str is non-null and not ""; unlike StringUtils.isEmpty, whitespace and "null"
		// count as content here.
		if(str!=null&&!str.equals("")){
			return true;
		}
		return false;
	}
}
