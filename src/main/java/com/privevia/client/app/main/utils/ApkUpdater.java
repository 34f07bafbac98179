/*
 * Drives an in-app update. showUpdateDialog asks the user whether to update, and choosing now
 * leads to showDownloadDialog, which shows a progress bar and starts a DownloadThread. That thread
 * writes the new package under savePath and reports progress through handler; its end-of-stream
 * message makes the handler call installApk. The package-private fields are the state shared with
 * the listener, thread and handler classes, and dialog always holds whichever dialog is currently
 * shown.
 */
package com.privevia.client.app.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privevia.client.app.main.R;

import java.io.File;

public class ApkUpdater {
	private Context context;
	TerminalVersion version;
	Dialog dialog;
	ProgressBar progressBar;
	int progress;
	String savePath;
	boolean cancelled = false;
	/**
	 * Fixed at construction, so the download and installApk name the same file.
	 */
	String timestamp = String.valueOf(System.currentTimeMillis());
	/**
	 * The handler binds to the looper of the thread that constructs this object, so progress and
	 * install messages run there; construct it on a thread that has a looper.
	 */
	Handler handler = new UpdateHandler(this);
	public ApkUpdater(Context context, TerminalVersion version) {
		this.context = context;
		this.version = version;
	}
	/**
	 * Clearing the field after closing makes the next show method build a new dialog.
	 */
	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}
	private void startDownload() {
		new DownloadThread(this).start();
	}
	final void installApk() {
		File apk = new File(savePath, "shopapp_client" + timestamp);  
		if (apk.exists()) {
			Intent i = new Intent(Intent.ACTION_VIEW);  
			i.setDataAndType(Uri.parse("file://" + apk.toString()),  
					"application/vnd.android.package-archive");  
			context.startActivity(i);  
		}
	}
	final void deleteOldApks() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// This local shadows the field; the field itself is set by DownloadThread.
			String savePath = Environment.getExternalStorageDirectory() + "/shopapp/apk/";
			File savedir = new File(savePath);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}
			if (savedir.isDirectory()) {
				File[] apks = savedir.listFiles();
				// listFiles returns null on an I/O error, so an empty array is iterated instead.
				for (File apk : apks != null ? apks : new File[0]) {
					// Each earlier download carries this prefix plus its own timestamp, so all of
					// them are removed; DownloadThread calls this before the new file is written.
					if (apk.getName().toLowerCase().contains("shopapp_client")) {
						apk.delete();
					}
				}
			}
		}
	}
	public void showUpdateDialog(Context context) {
		dismissDialog();
		dialog = new Dialog(context, R.style.my_dialog);
		dialog.setContentView(R.layout.common_dialog);
		Button buttonL=(Button)dialog.findViewById(R.id.button_commonL);
		buttonL.setText(R.string.commom_later);
		buttonL.setOnClickListener(new ExitClickListener(this, context));
		Button buttonR=(Button)dialog.findViewById(R.id.button_commonR);
		buttonR.setText(R.string.common_now);
		buttonR.setOnClickListener(new UpdateClickListener(this, context));
		TextView textView=(TextView)dialog.findViewById(R.id.common_content);
		textView.setText(R.string.newVersion);
		dialog.show();
	}
	public void showDownloadDialog(Context context) {
		dismissDialog();
		dialog = new Dialog(context, R.style.my_dialog);
		dialog.setContentView(R.layout.progressbar_dialog);
		progressBar = (ProgressBar) dialog.findViewById(R.id.update_progress);
		Button buttonConfirm = (Button) dialog.findViewById(R.id.update_cancel);
		buttonConfirm.setVisibility(View.GONE);
		buttonConfirm.setOnClickListener(new LaterClickListener(this));
		buttonConfirm.setVisibility(View.GONE);
		dialog.show();
		// The download starts only after progressBar is assigned and the dialog is shown, so the
		// first progress message finds the bar.
		startDownload();
	}
}
