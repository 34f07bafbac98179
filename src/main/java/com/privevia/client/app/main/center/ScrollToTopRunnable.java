/*
 * Scrolls the activity's custom scroll view back to its top-left origin (0, 0) whenever run.
 */
package com.privevia.client.app.main.center;

class ScrollToTopRunnable implements Runnable {
	final SupermarketPageActivity activity;

	ScrollToTopRunnable(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.supermarketpage_customScrollView.scrollTo(0, 0);
	}
}
