/*
 * Broadcast receiver for incoming SMS on the registration screen. It decodes every PDU in the
 * "pdus" extra and joins their bodies into activity.content. It then posts a single message 100 to
 * a new RegisterInfoSmsHandler, which pulls the bracketed code out of the joined text.
 */
package com.privevia.client.app.main.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

class RegisterInfoSmsReceiver extends
		BroadcastReceiver {

	final RegisterInfoActivity activity;

	RegisterInfoSmsReceiver(RegisterInfoActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context context, Intent data) {
		Bundle bundle = data.getExtras();
		Object messages[] = (Object[]) bundle.get("pdus");
		byte pduss[][] = new byte[messages.length][];
		for (int i = 0; i < pduss.length; i++)
			pduss[i] = (byte[]) messages[i];

		byte allPdus[][] = pduss;
		int j = allPdus.length;
		// Joining the bodies lets a code split across parts of a multipart SMS be found. The
		// handler is told only once, after the loop ends.
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < j; i++) {
			byte pdus[] = allPdus[i];
			android.telephony.SmsMessage sms = SmsMessage
					.createFromPdu(pdus);
			body.append(sms.getMessageBody());
		}
		activity.content = body.toString();
		new RegisterInfoSmsHandler(activity)
				.sendEmptyMessage(100);

	}
}
