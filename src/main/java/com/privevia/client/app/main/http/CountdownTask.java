/*
 * Runnable that ticks the SMS code countdown once per second on RequestSender.codeTimerHandler and
 * updates the send-code button of the activity named by RequestSender.activityClassName. While the
 * decremented count is positive, it disables the button, shows the count plus the suffix and posts
 * itself again. At zero it enables the button and restores the default label.
 */
package com.privevia.client.app.main.http;

import com.privevia.client.app.main.R;

class CountdownTask implements Runnable {
	@Override
	public void run() {
		// The count drops before the test, so after startCountdown sets 60 the button shows 59
		// down to 1, and the run that reaches 0 restores it.
		RequestSender.countdown--;
		if(RequestSender.countdown > 0){
			if(RequestSender.activityClassName.equals("RegisterInfoActivity")){
				if(RequestSender.registerActivity.send_code_button.isEnabled()){
					RequestSender.registerActivity.send_code_button.setEnabled(false);
				}
				RequestSender.registerActivity.send_code_button.setText(RequestSender.countdown + RequestSender.countdownSuffix);
			}else if(RequestSender.activityClassName.equals("ForgotPasswordActivity")){
				if(RequestSender.forgotActivity.send_code_button.isEnabled()){
					RequestSender.forgotActivity.send_code_button.setEnabled(false);
				}
				RequestSender.forgotActivity.send_code_button.setText(RequestSender.countdown + RequestSender.countdownSuffix);
			}
			// The loop stops because the task is posted again only in this branch.
			RequestSender.codeTimerHandler.postDelayed(this, 1000);
		}else{
			//倒计时结束，恢复获取验证码按钮
			if(RequestSender.activityClassName.equals("RegisterInfoActivity")){
				if(!RequestSender.registerActivity.send_code_button.isEnabled()){
					RequestSender.registerActivity.send_code_button.setEnabled(true);
				}
				RequestSender.registerActivity.send_code_button.setText(R.string.send_code_lable);
			}else if(RequestSender.activityClassName.equals("ForgotPasswordActivity")){
				if(!RequestSender.forgotActivity.send_code_button.isEnabled()){
					RequestSender.forgotActivity.send_code_button.setEnabled(true);
				}
				RequestSender.forgotActivity.send_code_button.setText(R.string.send_code_lable);
			}
		}
	}
}
