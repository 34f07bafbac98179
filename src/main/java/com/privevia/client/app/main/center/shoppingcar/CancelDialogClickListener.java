/*
 * Closes the confirm-orders activity's shared dialog on click, calling cancel before dismiss so
 * any cancel listener runs too.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final ConfirmOrdersActivity activity;

    CancelDialogClickListener(ConfirmOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
        activity.dialog.dismiss();

    }
}
