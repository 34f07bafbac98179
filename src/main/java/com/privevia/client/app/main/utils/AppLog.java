/*
 * Logs to one fixed tag, appending the calling class, method and line number read from the current
 * thread's stack trace.
 */
package com.privevia.client.app.main.utils;

import android.util.Log;

public class AppLog {
	private static String TAG = "SHOP-APP";

    // Index 5 of the stack is the code that called debug()/info()
    private static String callerTag() {
        // Frame 5 is right only when reached through formatMessage from debug or info; adding or
        // removing a call level shifts the reported frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
        // Formats as, for example, (com.example.Foo.bar:42).
        return("(" + caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber() + ")");
    }

    private static String formatMessage(String message, String tag) {
        return(message + " " + callerTag());
    }

    public static void debug(String message) {
        Log.d(TAG, formatMessage(message, callerTag()));
    }

    public static void info(String message) {
        Log.i(TAG, formatMessage(message, callerTag()));
    }
}
