/*
 * Counts down for ConfirmOrdersActivity. Each tick writes the remaining whole seconds into a
 * TextView and into the activity's downTime. At the end it shows 0 and calls voiceDownTimeOver.
 */
package com.privevia.client.app.main.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;

/**
 * 倒计时帮助类
 */
public class CountDownHelper extends CountDownTimer{

    private TextView textView;
    private ConfirmOrdersActivity activity;

    public CountDownHelper(long millisInFuture, long countDownInterval, ConfirmOrdersActivity activity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Must be called before start, because both callbacks write to this view.
     */
    public void setTextView(TextView textView){
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        System.out.println("倒计时结束....");
        textView.setText("0");
        activity.voiceDownTimeOver();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows 59. The same text is parsed back into
        // downTime.
        String downtime = String.valueOf(millisUntilFinished / 1000);
        textView.setText(downtime);
        activity.downTime = Integer.parseInt(downtime);
    }
}
