// Stand-in for Umeng MobclickAgent (analytics): calls are accepted and nothing is sent; in debug mode they are logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static boolean debugMode;
	private static boolean activityDurationTrack = true;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void openActivityDurationTrack(boolean track) {
		activityDurationTrack = track;
	}

	public static void updateOnlineConfig(Context context) {
		log("online config: none, nothing is fetched");
	}

	public static void onEvent(Context context, String eventId) {
		log("event " + eventId);
	}

	/**
	 * Umeng starts session timing here; this stub only logs, with tracking and debug mode both on.
	 */
	public static void onResume(Context context) {
		if (activityDurationTrack) {
			log("resume " + context.getClass().getSimpleName());
		}
	}

	public static void onPause(Context context) {
		if (activityDurationTrack) {
			log("pause " + context.getClass().getSimpleName());
		}
	}

	private static void log(String message) {
		if (debugMode) {
			Log.d(TAG, message);
		}
	}
}
