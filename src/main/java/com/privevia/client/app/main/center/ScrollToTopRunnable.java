package com.privevia.client.app.main.center;

class ScrollToTopRunnable implements Runnable {
	final SupermarketPageActivity activity;

	ScrollToTopRunnable(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.scrollTo(0, 0);
	}
}
