/*
 * Handles the later button of the update prompt. It closes the dialog and lets the host continue
 * through skipUpdate. The context must be a WelcomeActivity, or the cast throws.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.view.View;

import com.privevia.client.app.main.WelcomeActivity;

class ExitClickListener implements android.view.View.OnClickListener {
	final ApkUpdater updater;
	private final Context context;
	ExitClickListener(ApkUpdater updater, Context context) {
		this.updater = updater;
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		updater.dialog.cancel();
		updater.dialog.dismiss();
		((WelcomeActivity) context).skipUpdate();
	}
}
