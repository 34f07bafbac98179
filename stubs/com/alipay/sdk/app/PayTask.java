// Stand-in for the Alipay SDK PayTask (billing): no payment is made, so pay() answers unpaid (cancelled, 6001). Only tests call setNextResult, to have the next pay() answer something else (e.g. paid, 9000) once.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
	public static final String UNPAID = "resultStatus={6001};memo={用户取消};result={}";

	private static String nextResult;

	/** For tests only: the answer of the next pay() call, once. */
	public static synchronized void setNextResult(String result) {
		nextResult = result;
	}

	/** No payment page is shown, so the activity is not needed. */
	public PayTask(Activity activity) {
	}

	/** Blocks like the real call, so callers run it off the main thread. */
	public String pay(String orderInfo) {
		String result;
		synchronized (PayTask.class) {
			result = nextResult != null ? nextResult : UNPAID;
			nextResult = null;
		}
		Log.d("PayTask", "order " + orderInfo + " -> " + result);
		return result;
	}
}
