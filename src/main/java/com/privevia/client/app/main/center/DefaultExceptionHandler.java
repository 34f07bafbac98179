/*
 * Writes an uncaught exception to ErroUtils.filePath, followed by one "file[method:line]" line per
 * stack frame, then ends the process. A failed save is only printed, so the process is ended
 * either way.
 */
package com.privevia.client.app.main.center;

import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroUtils;

/**
 * <li>APP闪退异常捕捉器.</li>
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler{
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ApplicationContext.printlnInfo("异常信息："+ ex);
		String lines = "";
		StackTraceElement[] se = ex.getStackTrace();
		// Each frame becomes a line such as "Foo.java[run:42]" ending in CRLF.
		for (int i = 0; i < se.length; i++) {
			lines += se[i].getFileName() + "[" + se[i].getMethodName() + ":"
					+ se[i].getLineNumber() + "]\r\n";
		}
		try {
			ErroUtils.saveException("uncaughtException", ex.toString()
					+ "\r\n" + lines, ErroUtils.filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
}
