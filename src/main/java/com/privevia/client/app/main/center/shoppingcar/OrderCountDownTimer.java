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
        // At the end all three views show 0, and the animation stops only if it exists.
        this.activity.consigneeNameView.setText("" + 0);
        this.activity.consigneePhoneView.setText("" + 0);
        this.activity.consigneeAddressView.setText("" + 0);
        if (this.activity.loadingAnimation != null)
            this.activity.loadingAnimation.stop();
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        // Splits the remaining time into whole hours, minutes and seconds, e.g. 3725000 ms gives 1
        // h, 2 m, 5 s.
        long h = millisUntilFinished / 1000 / 3600;
        long m = millisUntilFinished / 1000 % 3600 / 60;
        long s = millisUntilFinished / 1000 % 3600 % 60;
        this.activity.consigneeNameView.setText("" + h);
        this.activity.consigneePhoneView.setText("" + m);
        this.activity.consigneeAddressView.setText("" + s);

    }

}
