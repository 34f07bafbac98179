/*
 * Downloads the update package for ApkUpdater in the background. It first clears earlier
 * downloads. Then, only if external storage is mounted, it streams the file at version_download
 * into savePath under the prefix plus the updater's timestamp. After each read it updates progress
 * and posts message 1; at end of stream it posts message 2, which makes the handler install the
 * file. When cancelled is set, the loop stops after the current write. Whatever happens, the
 * streams and connection are closed and the dialog is dismissed.
 */
package com.privevia.client.app.main.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadThread extends Thread {
	final ApkUpdater updater;
	DownloadThread(ApkUpdater updater) {
		this.updater = updater;
	}
	@Override
	public void run() {
		HttpURLConnection connection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			updater.deleteOldApks();
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String savePath = Environment.getExternalStorageDirectory() + "/";
				// Sets the shared savePath that installApk reads, before message 2 can be posted.
				updater.savePath = savePath + "shopapp/apk/";

				System.out.println("apk文件路径："+updater.version.version_download);
				URL url = new URL(updater.version.version_download);
				connection = (HttpURLConnection)url.openConnection();
				connection.connect();

				int length = connection.getContentLength();
				is = connection.getInputStream();

				File file = new File(updater.savePath);
				if (!file.exists()) {
					file.mkdirs();
				}
				File apk=new File(updater.savePath,"shopapp_client"+updater.timestamp);
				fos = new FileOutputStream(apk);

				int count = 0;
				byte[] buffer = new byte[1024];
				while (true) {
					int numread = is.read(buffer);
					count += numread;
					// For example, 512000 of 1024000 bytes gives per 0.5 and progress 50.
					float per = (float)count / (float)length;
					updater.progress = (int)(per * 100);
					updater.handler.sendEmptyMessage(1);
					// read returns -1 at end of stream. The progress post above comes first, so
					// the last bar update is queued before the install request.
					if (numread <= 0) {
						updater.handler.sendEmptyMessage(2);
						break;
					}
					fos.write(buffer, 0, numread);
					if (updater.cancelled) break;
				}
				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// These cover the path where an exception skipped the closes inside the try.
			closeQuietly(fos);
			closeQuietly(is);
			if (connection != null) connection.disconnect();
		}
		updater.dialog.dismiss();
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
