/*
 * Handles the now button of the update prompt. It closes the prompt, sets CommonUtils.defaultState
 * to "1", and opens the progress dialog, which starts the download.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.view.View;

import com.privevia.client.app.main.common.CommonUtils;

class UpdateClickListener implements android.view.View.OnClickListener {
	final ApkUpdater updater;
	private final Context context;
	UpdateClickListener(ApkUpdater updater, Context context) {
		this.updater = updater;
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		updater.dialog.cancel();
		updater.dialog.dismiss();
		CommonUtils.defaultState="1";
		updater.showDownloadDialog(context);
	}
}
