/*
 * Offers an app update through two dialogs, downloads the package from
 * terminalVersion.version_download into a folder on external storage on a background thread, and
 * opens the package installer when the download ends. showNoticeDialog asks the user first, and
 * confirming calls showDownloadDialog, which swaps in a progress dialog and starts
 * downloadApkThread. The thread reports through mHandler, which moves the progress bar and calls
 * installApk on the thread that created the handler. The download and install steps agree on the
 * file path only because both build it from the same per-instance currentTime.
 */
package com.privevia.client.app.main.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.WelcomeActivity;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.common.ApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class UpdateManager {

	private Context mContext;

	private Dialog dialog;

	private ProgressBar mProgress;

	private static final int DOWNLOAD = 1;

	private static final int DOWNLOAD_FINISH = 2;

	HashMap<String, String> mHashMap;

	private String mSavePath;

	/**
	 * Percent done, written by the download thread and read by mHandler when it handles a DOWNLOAD
	 * message.
	 */
	private int progress;

	/**
	 * Read by the download loop after each written chunk; once true the loop exits without posting
	 * DOWNLOAD_FINISH, so no install follows.
	 */
	private boolean cancelUpdate = false;
	
	/**
	 * Fixed once per instance and appended to the file-name prefix, so a value of 12345 gives the
	 * prefix followed by 12345 in both downloadApkThread and installApk.
	 */
	private String currentTime = String.valueOf(System.currentTimeMillis());
	private TerminalVersion terminalVersion;

	public UpdateManager(Context context,TerminalVersion terminalVersion) {
		this.mContext = context;
		this.terminalVersion = terminalVersion;
	}
	
	public UpdateManager(WelcomeActivity context,TerminalVersion terminalVersion) {
		this.mContext = context;
		this.terminalVersion = terminalVersion;
	}

	public void showNoticeDialog(final Activity activity) {
        // Clears any shown dialog first, so the single dialog field holds only the newest one.
        dismissDialog();
        dialog = new Dialog(activity,R.style.MyDialog);
		dialog.setContentView(R.layout.toast_confirm_cancel_view);
		Button toast_cancel = (Button) dialog.findViewById(R.id.toast_cancel_button);
		toast_cancel.setText(R.string.cancel_lable);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				dialog.dismiss();
				// Declining resets the shared AppMainActivity.isUpdate flag.
				AppMainActivity.isUpdate = false;
			}
		});
		
		Button toast_confirm = (Button) dialog.findViewById(R.id.toast_confirm_button);
		toast_confirm.setText(R.string.confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				dialog.dismiss();
				// Marks the global update code before the download starts.
				ApplicationContext.updateCode = "1";
				showDownloadDialog(activity);
			}
		});
		
		TextView noticeMsg = (TextView) dialog.findViewById(R.id.message_content);
		noticeMsg.setText(R.string.soft_update_info);
		dialog.show();
	}

	public void showDownloadDialog(final Activity activity) {
        dismissDialog();
        
		dialog = new Dialog(activity,R.style.MyDialog);
		dialog.setContentView(R.layout.soft_update_view);

		mProgress = (ProgressBar) dialog.findViewById(R.id.update_progress);
		
		Button toast_cancel = (Button) dialog.findViewById(R.id.cancel_button);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				dialog.dismiss();
				cancelUpdate = true;
			}
		});
		// With the cancel button hidden, this dialog offers no way to stop, and cancelUpdate stays
		// false unless the button is made visible.
		toast_cancel.setVisibility(View.GONE);

		// The dialog is not shown for a finishing activity, but the download below still starts.
		if (!activity.isFinishing()) {
			dialog.show();
		}
		
		downloadApk();
	}
	
	/**
	 * Acts only on a dialog that is showing; a hidden one stays referenced.
	 */
	private void dismissDialog(){
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}

	private void downloadApk() {
		new downloadApkThread().start();
	}

	/**
	 * Built without a Looper argument, the Handler binds to the thread that constructs
	 * UpdateManager, so progress and install run there.
	 */
	@SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				mProgress.setProgress(progress);
				break;
			case DOWNLOAD_FINISH:
				installApk();
				break;
			default:
				break;
			}
		}
	};

	private class downloadApkThread extends Thread {
		@Override
		public void run() {
			HttpURLConnection conn = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// Removes earlier downloaded packages before writing the new one.
				deleteFiles();
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					String sdpath = Environment.getExternalStorageDirectory() + "/";
					mSavePath = sdpath + "privevia/apk/";
					URL url = new URL(terminalVersion.version_download);
					conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					is = conn.getInputStream();

					File file = new File(mSavePath);
					if (!file.exists()) {
						file.mkdirs();
					}
					File apkFile = new File(mSavePath, "privevia_client"+currentTime);
					fos = new FileOutputStream(apkFile);
					int count = 0;
					byte[] buf = new byte[1024];
					
					for(;;) {
						int numread = is.read(buf);
						count += numread;
						// The reported content length is the denominator; for 512000 bytes, after
						// 256000 are read progress is (256000 / 512000) * 100 = 50.
						progress = (int) (((float) count / length) * 100);
						mHandler.sendEmptyMessage(DOWNLOAD);
						// read returns -1 at end of stream, which posts DOWNLOAD_FINISH so the
						// handler starts the install.
						if (numread <= 0) {
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf, 0, numread);
						if (cancelUpdate) {
							break;
						}
					}
					fos.close();
					is.close();
				}
			} catch (Exception e) {
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (Exception ignored) {
				}
				try {
					if (is != null) {
						is.close();
					}
				} catch (Exception ignored) {
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
			// Runs after the stream handling whether the download finished, was cancelled or
			// failed.
			dialog.dismiss();
		}
	};
	
	/**
	 * Rebuilds the same path the thread wrote to, and returns without any message if the file is
	 * absent.
	 */
	private void installApk() {
		File apkfile = new File(mSavePath, "privevia_client"+currentTime);
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),"application/vnd.android.package-archive");
		mContext.startActivity(i);
	}
	
	/**
	 * Creates the download folder if it is missing, then deletes every entry whose lower-cased
	 * name contains the client file prefix.
	 */
	private void deleteFiles(){
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String sdpath = Environment.getExternalStorageDirectory() + "/privevia/apk/";
			File fileDir = new File(sdpath);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			if (fileDir.isDirectory()) {
				File[] files = fileDir.listFiles();
				for (File delFile : files != null ? files : new File[0]) {
					if(delFile.getName().toLowerCase().contains("privevia_client")){
						delFile.delete();
					}
				}
			}
		}
	}
}
