/*
 * Closes the download dialog and sets cancelled, which DownloadThread checks after each write to
 * stop its loop.
 */
package com.privevia.client.app.main.utils;

import android.view.View;

class LaterClickListener implements android.view.View.OnClickListener {
	final ApkUpdater updater;
	LaterClickListener(ApkUpdater updater) {
		this.updater = updater;
	}
	@Override
	public void onClick(View v) {
		updater.dialog.cancel();
		updater.dialog.dismiss();
		updater.cancelled = true;
	}
}
