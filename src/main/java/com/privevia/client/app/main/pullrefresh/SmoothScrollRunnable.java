/*
 * Animates the pull view's vertical scroll from fromY to toY by reposting itself on the view about
 * every 16 ms. On each frame it maps elapsed time through a decelerating curve to a position and
 * applies it with setScrollTo. cancel stops the chain of reposts.
 */
package com.privevia.client.app.main.pullrefresh;

import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 将当前页平滑滚动到目标位置.
 */
final class SmoothScrollRunnable implements Runnable {

    private final Interpolator interpolator;
    private final int fromY;
    private final int toY;
    private final long duration;
    final PullToRefreshBase pullView;
    private boolean continueRunning;
    private int currentY;
    private long startTime;

    /**
     * @param pullView 要滚动的刷新控件
     * @param fromY    页面实际位置
     * @param toY      目标位置
     * @param duration 毫秒
     */
    public SmoothScrollRunnable(PullToRefreshBase pullView , int fromY, int toY, long duration) {
        this.pullView = pullView;
        continueRunning = true;
        // A startTime of -1 marks the first run, which only records the clock, so the first
        // visible step comes on the next frame.
        startTime = -1;
        currentY = -1;

        this.fromY = fromY;
        this.toY = toY;
        this.duration = duration;
        this.interpolator = new DecelerateInterpolator();
    }

    /**
     * The flag stops a run already in progress from posting again, and removeCallbacks drops one
     * that is still queued.
     */
    public void cancel() {
        continueRunning = false;
        pullView.removeCallbacks(this);
    }

    public void run() {

        if (duration > 0) {
            if (startTime == -1) {
                startTime = SystemClock.uptimeMillis();
            } else {

                // Scales elapsed time to 0..1000 and clamps it. With duration 300 and 150 ms
                // elapsed this gives 500, a fraction of 0.5.
                long normalizedTime = (1000 * (SystemClock.uptimeMillis() - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                float percentage = normalizedTime / 1000f;
                float deltaY = fromY - toY;
                // The decelerate curve maps 0.5 to 0.75. With fromY -100 and toY 0, deltaY is
                // -100, yDiff is -75 and currentY is -25.
                int yDiff = Math.round(interpolator.getInterpolation(percentage) * deltaY);
                currentY = fromY - yDiff;

                pullView.setScrollTo(0, currentY);
            }

            // Stops reposting once the interpolated position lands exactly on toY, which happens
            // when the fraction reaches 1, or after cancel.
            if (continueRunning && toY != currentY) {
                pullView.postDelayed(this, 16);
            }
        } else {
            // A zero or negative duration jumps straight to the target in one step.
            pullView.setScrollTo(0, toY);
        }

    }
}
