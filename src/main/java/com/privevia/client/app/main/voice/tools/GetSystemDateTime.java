/*
 * Formats the current time as year-month-day and 24-hour time, to the second.
 */
package com.privevia.client.app.main.voice.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 系统当前时间
 */
public class GetSystemDateTime {

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
