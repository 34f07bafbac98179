/*
 * Runnable that re-enables touch interception on the pull view and puts its header layout back
 * into the RESET state.
 */
package com.privevia.client.app.main.pullrefresh;

class ResetHeaderRunnable implements Runnable {
	
	final PullToRefreshBase pullView;

    ResetHeaderRunnable(PullToRefreshBase pullView) {
		this.pullView = pullView;
	}

	public void run() {
		pullView.setInterceptTouchEventEnabled(true);
		pullView.headerLayout.setState(ILoadingLayout.State.RESET);
	}
}
