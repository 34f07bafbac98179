/*
 * Handles the confirm button of the personal center's logout dialog, closing that dialog before it
 * does any other work.
 */
package com.privevia.client.app.main.center.personal;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.wxapi.WXEntryActivity;

/**
 * Clears the shared tempCache. Only if isAvailable passes does it remove both screens, open
 * WXEntryActivity and finish.
 */
class LogoutConfirmListener implements OnClickListener {
	final PersonalCenterActivity activity;

	LogoutConfirmListener(PersonalCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
		// This runs before the availability check, so the cache is emptied even when the check
		// fails and the user stays on this screen.
		CommonUtils.tempCache.clear();
		if (CommonUtils.isAvailable(activity)) {
			CommonUtils.isAvailable(activity);
			// Both screens are removed from the activity list kept by getExitApplication, by their
			// registered names.
			activity.getExitApplication().removeActivity("PersonalCenterActivity");
			activity.getExitApplication().removeActivity("ConfirmConsigneeAddressActivity");
			// The next screen is started before finish, so it is launched while this activity is
			// still running.
			activity.startActivity(new Intent(activity, WXEntryActivity.class));
			activity.finish();
		}

	}

}
