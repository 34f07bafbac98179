/*
 * Handles JPush broadcasts. Registration, notification-arrival, rich-push and connection events
 * are only logged. A custom message is turned into a system notification, and a tapped
 * notification starts an activity. Both of those paths call isOpen, which parses a JSON payload
 * into the shared static resultCode and reports whether one of this app's tasks is running. That
 * result and whether resultCode carries a non-empty URL decide between TopAdvActivity and
 * WelcomeActivity. getPustDataBundle then copies resultCode's fields and isPush onto the chosen
 * intent.
 */
package com.privevia.client.app.main.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.WelcomeActivity;
import com.privevia.client.app.main.beans.PushData;

import java.util.Iterator;
import java.util.List;

public class MyReceiver extends BroadcastReceiver {

	private static final String TAG = "JPush";
	/**
	 * Shared by every intent this receiver handles. isOpen() sets it through parseJson(), so each
	 * branch must call isOpen() before reading it. If parsing throws, it is set to null. A null or
	 * empty payload makes Gson return null.
	 */
	private static PushData resultCode;
	/**
	 * Only ever set to true in this class; getPustDataBundle sends its current value as the
	 * "isPush" extra.
	 */
	public static Boolean isPush = false;
	private String stringOne = "1";
	private String stringTwo = "2";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction()
				+ ", extras: " + printBundle(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle
					.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG,
					"[MyReceiver] 接收到推送下来的自定义消息: "
							+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// A custom message is not shown by JPush itself, so notiFication builds and posts the
			// notification here.
			notiFication(context, bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle
					.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			// Type 1 parses EXTRA_EXTRA, the JSON attached to the tapped notification.
			boolean isopen = isOpen(context, bundle, 1);
			Intent i = null;
			// A payload with a URL opens TopAdvActivity only while the app is running; otherwise,
			// or without a URL, WelcomeActivity is used.
			if ((resultCode != null) && (resultCode.URL != null)
					&& !resultCode.URL.equals("")) {
				if (isopen) {
					i = new Intent(context, TopAdvActivity.class);
				} else {
					isPush = true;
					i = new Intent(context, WelcomeActivity.class);
				}
			} else {
				i = new Intent(context, WelcomeActivity.class);
			}
			// When parsing failed or produced null, the intent built above is dropped and nothing
			// is started.
			if (resultCode != null) {
				i = getPustDataBundle(i);
				// NEW_TASK is required because a receiver's context is not an Activity; CLEAR_TOP
				// reuses an existing instance and removes activities above it.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			}
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			Log.d(TAG,
					"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
							+ bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Reads the static resultCode, so callers must check it is non-null first; the same intent is
	 * returned with the extras added.
	 */
	public static Intent getPustDataBundle(Intent pInt) {
		pInt.putExtra("isPush", isPush);
		pInt.putExtra("title", resultCode.TITLE);
		pInt.putExtra("url", resultCode.URL);
		pInt.putExtra("pushMessage", resultCode.MESSAGE);
		pInt.putExtra("pushOnline", resultCode.ONLINE);
		return pInt;
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void notiFication(Context context, Bundle bundle) {
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);

		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		Log.d(TAG, "extras           " + extras);

		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(ns);
		int icon = R.drawable.ic_launcher;
		// Also used as the notification title in setLatestEventInfo.
		CharSequence tickerText = "生活圈C";
		long when = System.currentTimeMillis();
		Notification notification = new Notification(icon, tickerText, when);
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent openintent = null;

		/* 应用未在前台运行时打开启动页，否则有链接时直接打开对应页面 */
		boolean isOpen = isOpen(context, bundle, 0);
		// With no parsed payload, no notification is posted.
		if (resultCode == null) {
			return;
		}
		if (isOpen) {
			if ((resultCode.URL != null) && !resultCode.URL.equals("")) {
				openintent = new Intent(context, TopAdvActivity.class);
			} else {
				openintent = new Intent(context, WelcomeActivity.class);
			}

		} else {
			isPush = true;
			openintent = new Intent(context, WelcomeActivity.class);
		}
		openintent = getPustDataBundle(openintent);
		openintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The request code is the current time truncated to its low 32 bits, so notifications
		// normally get distinct PendingIntents. FLAG_UPDATE_CURRENT replaces the extras if two
		// codes coincide.
		PendingIntent contextIntent = PendingIntent.getActivity(context, (int) when,
				openintent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(context, tickerText,
				resultCode.MESSAGE, contextIntent);

		// The id is an integer from 0 to 999, so a later notification that draws the same id
		// replaces the earlier one.
		int id = (int) (Math.random() * 1000);
		mNotificationManager.notify(id, notification);
	}

	/**
	 * Returns false if parsing throws or yields null. Otherwise it returns true only if a running
	 * task has both its top and base activity in this app's package.
	 */
	private boolean isOpen(Context context, Bundle bundle, int type) {
		boolean ret = false;
		try {
			parseJson(bundle, type);
		} catch (Exception e) {
			resultCode = null;
			return ret;
		}

		if (resultCode != null) {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the first 100 running tasks are inspected.
			List<ActivityManager.RunningTaskInfo> taskInfo = am
					.getRunningTasks(100);
			Iterator<ActivityManager.RunningTaskInfo> iterator = taskInfo
					.iterator();
			while (iterator.hasNext()) {
				ActivityManager.RunningTaskInfo info = iterator.next();
				if (info.topActivity.getPackageName().equals(
						"com.privevia.client.app.main")
					&& info.baseActivity.getPackageName().equals(
							"com.privevia.client.app.main")) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Any type other than 0 or 1 leaves str at its initial value.
	 */
	private void parseJson(Bundle bundle, int type) {
		String str = "";
		switch (type) {
		case 0:
			str = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			break;
		case 1:
			str = bundle.getString(JPushInterface.EXTRA_EXTRA);
			break;
		}
		Gson gson = new Gson();
		// A malformed payload makes Gson throw here, and isOpen then clears resultCode.
		resultCode = gson.fromJson(str, PushData.class);
	}

}
