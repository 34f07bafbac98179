/*
 * Callback pair that receives the pull-to-refresh view when a pull starts and when it ends.
 */
package com.privevia.client.app.main.pullrefresh;

import android.view.View;

public interface OnPullListener<V extends View> {

    public void onPullStart(PullToRefreshBase<V> view);

    public void onPullEnd(PullToRefreshBase<V> view);
}
