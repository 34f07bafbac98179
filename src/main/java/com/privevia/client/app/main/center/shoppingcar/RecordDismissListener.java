/*
 * Stops the confirm-orders activity's recording whenever the dialog this listener is attached to
 * closes, whether it was cancelled or dismissed.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.DialogInterface;

/**
 * 弹出层取消时停止录音
 */
class RecordDismissListener implements DialogInterface.OnDismissListener {
    final ConfirmOrdersActivity activity;

    RecordDismissListener(ConfirmOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        System.out.println("弹出层取消了...");
        activity.stopRecord();
    }
}
