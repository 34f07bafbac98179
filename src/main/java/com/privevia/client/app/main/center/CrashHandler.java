/*
 * Handles an uncaught exception by printing it, writing its message and one line per stack frame
 * to a log through CrashLogUtils, then killing the current process.
 */
package com.privevia.client.app.main.center;

import android.content.Context;

import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.crash.CrashLogUtils;

/**
 * 未捕获异常处理：记录异常堆栈后结束进程
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public CrashHandler(BaseActivity baseActivity, Context mContext) {
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		System.out.println("异常信息：" + ex);
		StackTraceElement[] traceElements = ex.getStackTrace();
		String infos = "";
		// Each frame becomes "File[method:line]" plus CRLF, for example Main.java[run:42].
		for (int i = 0; i < traceElements.length; i++) {
			infos += traceElements[i].getFileName() + "["
					+ traceElements[i].getMethodName() + ":"
					+ traceElements[i].getLineNumber() + "]\r\n";
		}
		// A failure to write the log is only printed, so the process is still ended.
		try {
			CrashLogUtils
					.writeText("uncaughtException", ex.toString() + "\r\n"
							+ infos, CrashLogUtils.logDir);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 退出当前程序
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
