/*
 * Click listener that closes the BaseActivity's current dialog and opens the target activity class
 * if one was given. Finally, it finishes the current activity if requested.
 */
package com.privevia.client.app.main.base;

import android.content.Intent;
import android.view.View;

/**
 * 关闭对话框并进入到相关页面
 */
class DialogStartActivityListener implements View.OnClickListener {
	
	final BaseActivity activity;
	private final Class<?> targetClass;
	private final boolean finishAfter;

	DialogStartActivityListener(BaseActivity activity, Class<?> clazz, boolean isFinish) {
		this.activity = activity;
		this.targetClass = clazz;
		this.finishAfter = isFinish;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
		// Passing null skips navigation entirely.
		if(targetClass != null) {
			activity.startActivity(new Intent(activity, targetClass));
		}
		if(finishAfter) {
			activity.finish();
		}
	}
}
