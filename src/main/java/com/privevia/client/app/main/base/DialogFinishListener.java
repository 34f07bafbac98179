/*
 * Closes the dialog held by the given BaseActivity on click. The flag fixed at construction
 * decides whether the activity is finished right after the dialog closes.
 */
package com.privevia.client.app.main.base;

import android.view.View;

class DialogFinishListener implements View.OnClickListener {
	
	final BaseActivity activity;
	private final boolean finishOnClick;

	DialogFinishListener(BaseActivity activity, boolean isFinish) {
		this.activity = activity;
		this.finishOnClick = isFinish;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		activity.dialog.dismiss();
		if(finishOnClick) {			
			activity.finish();
		}
	}
		
}
