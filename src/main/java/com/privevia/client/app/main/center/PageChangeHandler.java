/*
 * Moves the activity's pager to the page index held in currentItem whenever a message arrives,
 * ignoring the message contents.
 */
package com.privevia.client.app.main.center;

import android.os.Handler;
import android.os.Message;

class PageChangeHandler extends Handler {
	final SupermarketPageActivity activity;

	PageChangeHandler(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		System.out.println("    " + activity.currentItem);
		// The index is read when the message is handled, so if several messages queue, each
		// applies the latest stored value.
		activity.supermarketpage_viewpager.setCurrentItem(activity.currentItem);
	}
}
