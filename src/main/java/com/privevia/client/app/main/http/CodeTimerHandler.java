package com.privevia.client.app.main.http;

import android.os.Handler;
import android.os.Message;

class CodeTimerHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 1){
			//获取验证码按钮文字资源
			RequestSender.registerActivity.getCodeButton.setText(2131165284);
			RequestSender.registerActivity.getCodeButton.setEnabled(true);
		}
	}
}
