package com.privevia.client.app.main.http;

class CountdownTask implements Runnable {
	@Override
	public void run() {
		RequestSender.countdown--;
		if(RequestSender.countdown > 0){
			if(RequestSender.activityClassName.equals("RegisterInfoActivity")){
				if(RequestSender.registerActivity.getCodeButton.isEnabled()){
					RequestSender.registerActivity.getCodeButton.setEnabled(false);
				}
				RequestSender.registerActivity.getCodeButton.setText(RequestSender.countdown + RequestSender.countdownSuffix);
			}else if(RequestSender.activityClassName.equals("ForgotPasswordActivity")){
				if(RequestSender.forgotActivity.getCodeButton.isEnabled()){
					RequestSender.forgotActivity.getCodeButton.setEnabled(false);
				}
				RequestSender.forgotActivity.getCodeButton.setText(RequestSender.countdown + RequestSender.countdownSuffix);
			}
			RequestSender.codeTimerHandler.postDelayed(this, 1000);
		}else{
			//倒计时结束，恢复获取验证码按钮
			if(RequestSender.activityClassName.equals("RegisterInfoActivity")){
				if(!RequestSender.registerActivity.getCodeButton.isEnabled()){
					RequestSender.registerActivity.getCodeButton.setEnabled(true);
				}
				RequestSender.registerActivity.getCodeButton.setText(2131165284);
			}else if(RequestSender.activityClassName.equals("ForgotPasswordActivity")){
				if(!RequestSender.forgotActivity.getCodeButton.isEnabled()){
					RequestSender.forgotActivity.getCodeButton.setEnabled(true);
				}
				RequestSender.forgotActivity.getCodeButton.setText(2131165284);
			}
		}
	}
}
