/*
 * Runs on the looper of the thread that built the ApkUpdater. Message 1 copies progress into the
 * bar, message 2 installs the downloaded file, and any other message is ignored.
 */
package com.privevia.client.app.main.utils;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final ApkUpdater updater;
	UpdateHandler(ApkUpdater updater) {
		this.updater = updater;
	}
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 1:
			updater.progressBar.setProgress(updater.progress);// 更新进度
			break;
		case 2:
			updater.installApk();  // 安装APK
			break;
		default:
			break;
		}
	}
}
