/*
 * Receives the SMS-sent broadcast and reads its result code. RESULT_OK shows a success toast and
 * finishes the send-message activity. Any other code shows a failure toast and leaves the screen
 * open.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 短信发送结果广播接收器
 */
class SmsSentReceiver extends BroadcastReceiver {
    SmsSentReceiver(SendMessageActivity activity) {
        this.activity = activity;
    }

    final SendMessageActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(context, "短信发送成功", Toast.LENGTH_SHORT).show();
                this.activity.finish();
                break;
            default:
                Toast.makeText(context, "发送失败", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
