/*
 * Sends a text message, split into parts, through SmsManager. Each part's send result goes to one
 * shared broadcast receiver, which shows a success or failure toast.
 */
package com.privevia.client.app.main.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.gsm.SmsManager;

import java.util.ArrayList;

public class SmsHelp {

	/**
	 * Static, so the registration is shared by all SmsHelp instances and made once per process.
	 */
	private static SmsHelp$SendReceive sendReceive;

	/**
	 * Registers the receiver once, on the application context, so every send shares one listener for the action.
	 */
	public void registerSentReceiver(Context context) {
		if (sendReceive != null) {
			return;
		}
		sendReceive = new SmsHelp$SendReceive(this);

		IntentFilter intentSendFilter = new IntentFilter();
		intentSendFilter.addAction("SENT_SMS_ACTION");
		// Registered on the application context so it is not tied to the calling component.
		context.getApplicationContext().registerReceiver(sendReceive, intentSendFilter);

	}

	public boolean sendSms(Context currentContext, String telNum,
			String smsContent) {
		// Only null content is rejected; an empty string still goes to divideMessage.
		if (smsContent == null) {
			return false;
		}
		String msg = new String(smsContent);
		Intent sendIntent = new Intent("SENT_SMS_ACTION");
		registerSentReceiver(currentContext);
		SmsManager smsManager = SmsManager.getDefault();
		try {
			ArrayList<String> messages = smsManager.divideMessage(msg);
			int messageCount = messages.size();
			ArrayList<PendingIntent> sendIntentList = new ArrayList<PendingIntent>(
					messageCount);
			// Three parts get request codes 0, 0 and 1. With the same intent and flags 0, the
			// first two parts share one PendingIntent.
			for (int i = 0; i < messageCount; i++) {
				// the last part gets its own request code
				PendingIntent sendPI = PendingIntent.getBroadcast(
						currentContext, i == (messageCount - 1) ? 1 : 0, sendIntent,
						0);
				sendIntentList.add(sendPI);
			}
			// No delivery intents are passed, so only send results are reported.
			smsManager.sendMultipartTextMessage(telNum, null, messages,
					sendIntentList, null);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}

	}
}
