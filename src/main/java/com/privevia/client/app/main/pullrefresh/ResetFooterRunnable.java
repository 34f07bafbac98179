/*
 * Runnable that re-enables touch interception on the pull view and puts its footer layout back
 * into the RESET state.
 */
package com.privevia.client.app.main.pullrefresh;

class ResetFooterRunnable implements Runnable {
		
	final PullToRefreshBase pullView;

    ResetFooterRunnable(PullToRefreshBase pullView) {
		this.pullView = pullView;
	}

	public void run() {
		pullView.setInterceptTouchEventEnabled(true);
		pullView.footerLayout.setState(ILoadingLayout.State.RESET);
	}
}
