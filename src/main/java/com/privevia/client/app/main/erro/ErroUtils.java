/*
 * Passes error-log writing and clearing to CrashLogUtils, and adds one helper that appends text to
 * a time-stamped file in a given folder.
 */
package com.privevia.client.app.main.erro;

import com.privevia.client.app.main.crash.CrashLogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 错误日志：written to and cleared from CrashLogUtils' log folder.
 */
public class ErroUtils {

	/** 日志目录 */
	public static String filePath = CrashLogUtils.logDir;

	public static void writeErrMessage(ErroMessage message) {
		CrashLogUtils.writeCrashReport(message);
	}

	/** 删除全部错误日志 */
	public static void deleteErroFile() {
		CrashLogUtils.clearCrashLogs();
	}

	/** 写入一份日志，文件名为 name_时间.txt */
	public static void saveException(String name, String text, String path) throws IOException {
		// The file name is the prefix, an underscore, the time as yyyy-MM-dd HH:mm:ss, then
		// ".txt", so the name contains a space and colons.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		CrashLogUtils.appendText(name + "_" + time + ".txt", text, path);
	}
}
