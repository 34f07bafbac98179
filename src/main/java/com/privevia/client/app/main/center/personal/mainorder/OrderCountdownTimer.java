/*
 * Shows an order's remaining time: on each tick, the remaining milliseconds are split into hours,
 * minutes and seconds and written to the activity's three text views; on finish, all three show
 * zero and any countdown animation is stopped.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.os.CountDownTimer;

/**
 * 订单倒计时
 * @ClassName: OrderCountdownTimer
 */
class OrderCountdownTimer extends CountDownTimer {

	final OrderDetailActivity activity;
	
	public OrderCountdownTimer(OrderDetailActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.countdownHourText.setText(String.valueOf(0));
		activity.countdownMinuteText.setText(String.valueOf(0));
		activity.countdownSecondText.setText(String.valueOf(0));
		if (activity.countdownAnimation != null) {
			activity.countdownAnimation.stop();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the leftover milliseconds; for example, 3,725,400 ms gives 3725
		// s, which is 1 h, 2 min and 5 s.
		long timeInSecond = millisUntilFinished / 1000;
		long hour = timeInSecond / 3600;
		long minute = (timeInSecond - 3600 * hour) / 60;
		long second = timeInSecond - 3600 * hour - 60 * minute;
		activity.countdownHourText.setText(String.valueOf(hour));
		activity.countdownMinuteText.setText(String.valueOf(minute));
		activity.countdownSecondText.setText(String.valueOf(second));
	}

}
