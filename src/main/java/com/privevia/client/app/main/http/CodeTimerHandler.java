package com.privevia.client.app.main.http;

import android.os.Handler;
import android.os.Message;

class CodeTimerHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 1){
			//获取验证码按钮文字资源
			RequestSender.registerActivity.send_code_button.setText(2131165284);
			RequestSender.registerActivity.send_code_button.setEnabled(true);
		}
	}
}
