/*
 * Handler that, for a message whose what is 1, resets the stored registerActivity's send-code
 * button to its default label and enables it; other message codes are ignored.
 */
package com.privevia.client.app.main.http;

import android.os.Handler;
import android.os.Message;

import com.privevia.client.app.main.R;

class CodeTimerHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 1){
			//获取验证码按钮文字资源
			RequestSender.registerActivity.send_code_button.setText(R.string.send_code_lable);
			RequestSender.registerActivity.send_code_button.setEnabled(true);
		}
	}
}
