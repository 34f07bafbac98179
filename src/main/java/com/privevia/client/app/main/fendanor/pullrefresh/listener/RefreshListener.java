/*
 * Refresh listener for PullToRefreshLayout that loads nothing: each pull-down or load-more is just
 * reported finished after five seconds.
 */
package com.privevia.client.app.main.fendanor.pullrefresh.listener;

import android.os.Handler;
import android.os.Message;

import com.privevia.client.app.main.fendanor.pullrefresh.view.PullToRefreshLayout;

/**
 * 下拉刷新时调用的方法接口
 */


public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
    /**
     * 下拉刷新的监听器
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Handler() binds to the calling thread's Looper, so onRefresh must run on a thread that
        // has one; the message fires after 5000 ms and passes 0 to refreshFinish.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //要刷新的界面
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * 加载更多的监听器
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Same five-second delay, ending with loadmoreFinish(0).
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //要加载界面更多的方法
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }
}
