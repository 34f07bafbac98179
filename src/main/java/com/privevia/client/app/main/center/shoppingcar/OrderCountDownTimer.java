/*
 * Drives the hour, minute and second views on the order result screen from an Android
 * CountDownTimer, writing each field as an unpadded number.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.os.CountDownTimer;

class OrderCountDownTimer extends CountDownTimer {
    final OrderSubmitResultActivity activity;

    public OrderCountDownTimer(OrderSubmitResultActivity orderSubmitResultActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = orderSubmitResultActivity;
    }

    /*完成 */
    @Override
    public void onFinish() {
        // Zeros are written here because the last tick's remaining time is not guaranteed to be
        // zero.
        this.activity.send_time_hour_tv.setText("" + 0);
        this.activity.send_time_minute_tv.setText("" + 0);
        this.activity.send_time_second_tv.setText("" + 0);
        if (this.activity.loadingAnimation != null)
            this.activity.loadingAnimation.stop();
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        // For example, 3725000 ms is 3725 s: h = 1, 3725 % 3600 = 125 gives m = 2, and 125 % 60
        // gives s = 5.
        long h = millisUntilFinished / 1000 / 3600;
        long m = millisUntilFinished / 1000 % 3600 / 60;
        long s = millisUntilFinished / 1000 % 3600 % 60;
        this.activity.send_time_hour_tv.setText("" + h);
        this.activity.send_time_minute_tv.setText("" + m);
        this.activity.send_time_second_tv.setText("" + s);

    }

}
