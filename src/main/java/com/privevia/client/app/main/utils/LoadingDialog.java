/*
 * A centred loading dialog whose image animation starts when its window gains or loses focus. The
 * most recently created dialog is kept in a static field, and setMessage and onWindowFocusChanged
 * act on that dialog.
 */
package com.privevia.client.app.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

public class LoadingDialog extends Dialog
{
	/**
	 * Overwritten by every createLoadingDialog call.
	 */
	private static LoadingDialog loadingDialog  = null;
	public LoadingDialog(Context context, int theme)
	{
		super(context,theme);
	}
	
	public static LoadingDialog createLoadingDialog(Context context)
	{
		loadingDialog = new LoadingDialog(context,R.style.loading);
		loadingDialog.setContentView(R.layout.dialog_loading);
		loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return loadingDialog;
	}
	
	public LoadingDialog setMessage(String msg)
	{
		// Looks up the view in the last created dialog, which may not be this one. A layout
		// without the message view leaves the text unset.
		TextView tip = (TextView)loadingDialog.findViewById(R.id.message);
		if(tip != null)
			tip.setText(msg);
		return loadingDialog;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{

		if(loadingDialog != null)
		{
			ImageView imageView = (ImageView)loadingDialog.findViewById(R.id.loading);
			// The loading view's background must be an AnimationDrawable, or this cast throws.
			AnimationDrawable anim = (AnimationDrawable)imageView.getBackground();
			anim.start();
		}
	}

}
