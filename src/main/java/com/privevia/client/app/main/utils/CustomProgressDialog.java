/*
 * Builds a centred loading dialog from a layout resource, fills in its message and starts its
 * frame animation on focus changes.
 */
package com.privevia.client.app.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

/**
 * 加载中对话框：转动的图和一行提示文字。
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
		// Content must be set before setMessage is called, or its lookup finds nothing and the
		// text is skipped.
		dialog.setContentView(R.layout.customprogressdialog);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return dialog;
	}

	public CustomProgressDialog setMessage(String message) {
		TextView messageView = (TextView) findViewById(R.id.id_tv_loadingmsg);
		// A missing text view is skipped; returning this lets createDialog(...).setMessage(...) be
		// chained.
		if (messageView != null) {
			messageView.setText(message);
		}
		return this;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus change, gained or lost, and starts the animation only if the image's
		// background is an AnimationDrawable.
		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
		Drawable background = imageView == null ? null : imageView.getBackground();
		if (background instanceof AnimationDrawable) {
			((AnimationDrawable) background).start();
		}
	}
}
