/*
 * Describes a pull-to-refresh loading layout: its owner pushes State values through setState,
 * reports pull progress through onPull, and reads getContentSize to tell when scrolling has
 * reached the layout's edge.
 */
package com.privevia.client.app.main.pullrefresh;

public interface ILoadingLayout {
    public enum State {
        /**
         * 未知状态
         */
        NONE,
        /**
         * 初始状态
         */
        RESET,
        /**
         * 下拉刷新 或者上拉加载更多
         */
        PULL_TO_REFRESH,
        /**
         * 释放刷新 或者 释放加载更多
         */
        RELEASE_TO_REFRESH,
        /**
         * 正在刷新
         */
        REFRESHING,
        /**
         * 正在加载更多...
         */
        @Deprecated LOADING,
        /**
         * 没有更多数据了
         */
        NO_MORE_DATA
    }

    public void setState(State state);

    public State getState();

    /**
     * 滚动距离百分比，可用于动画效果
     */
    public void onPull(float scrollDistance);

    /**
     * 布局内容的大小，通过此数据可以计算是否滚动到边界
     */
    public int getContentSize();

}
