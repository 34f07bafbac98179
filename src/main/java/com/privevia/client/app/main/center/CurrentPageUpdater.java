package com.privevia.client.app.main.center;

class CurrentPageUpdater implements Runnable {
	final SupermarketPageActivity activity;

	CurrentPageUpdater(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startPage = activity.commendPager.getCurrentItem() + 1;
		System.out.println("  currentItem  " + activity.startPage);
		activity.handler.obtainMessage().sendToTarget();
	}
}
