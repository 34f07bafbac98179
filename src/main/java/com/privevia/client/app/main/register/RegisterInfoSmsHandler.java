/*
 * Handler that fills the registration verification code field from the SMS body the receiver
 * stored in activity.content, on message code 100.
 */
package com.privevia.client.app.main.register;

import android.os.Handler;
import android.os.Message;

class RegisterInfoSmsHandler extends
		Handler {
	final RegisterInfoActivity activity;

	RegisterInfoSmsHandler(RegisterInfoActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 100) {
			String content = activity.content;
			// 验证码位于短信内容的方括号中
			int start = content.indexOf("[");
			int end = content.indexOf("]");
			// For "code [4821] valid" this sets "4821". If the brackets are missing or out of
			// order, the field is left as it is.
			if (start >= 0 && end > start) {
				content = content.substring(start + 1, end);
				activity.member_tel_code.setText(content);
			}
		}
	}
}
