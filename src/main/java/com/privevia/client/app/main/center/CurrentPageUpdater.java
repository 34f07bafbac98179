/*
 * Stores one past the pager's current page as the activity's next page index, then sends an empty
 * message to the activity's handler.
 */
package com.privevia.client.app.main.center;

class CurrentPageUpdater implements Runnable {
	final SupermarketPageActivity activity;

	CurrentPageUpdater(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.currentItem = activity.supermarketpage_viewpager.getCurrentItem() + 1;
		System.out.println("  currentItem  " + activity.currentItem);
		activity.handler.obtainMessage().sendToTarget();
	}
}
