/*
 * Moves its header by changing the header's top margin rather than by scrolling, and follows a
 * pull with two flags: dragging for the gesture in progress and refreshing for a refresh not yet
 * finished. A drag starts only on a downward move past the touch slop from the down point, with
 * the content at its top and no refresh running; on release the header's state picks between
 * starting a refresh and finishRefresh.
 */
package com.privevia.client.app.main.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新的布局: a vertical LinearLayout whose first child is a header hidden by a negative top
 * margin; the layout's own child (a ScrollView or list) follows. Pulling down while that child is at
 * its top shows the header; letting go past the header's height calls RefreshListener.onRefresh,
 * and the header stays shown until finishRefresh.
 */
public class RefreshableView extends LinearLayout {

    /**
     * 下拉刷新的监听器
     */
    public interface RefreshListener {
        void onRefresh(RefreshableView view);
    }

    /** 拉动的阻力 */
    private static final float DRAG_RATE = 2f;

    private final RotateLoadingLayout header;
    private final int headerHeight;
    private final int touchSlop;
    private RefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new RotateLoadingLayout(context);
        // Measured with no limits so its height is known before the first layout; if that gives 0,
        // a 60 dp fallback is used, e.g. 120 px at density 2.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int measured = header.getMeasuredHeight();
        headerHeight = measured > 0 ? measured : (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        // A top margin of -headerHeight hides it; setHeaderTop moves the margin between that and
        // 0, where it is fully shown.
        lp.topMargin = -headerHeight;
        // Index 0 puts the header first, and isContentAtTop relies on that by reading child 1 as
        // the content.
        addView(header, 0, lp);
        header.setState(ILoadingLayout.State.RESET);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** 刷新结束, 隐藏头部 */
    public void finishRefresh() {
        refreshing = false;
        header.setState(ILoadingLayout.State.RESET);
        setHeaderTop(-headerHeight);
    }

    /** 内容是否在顶部 */
    private boolean isContentAtTop() {
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        // With no content the layout counts as being at the top, so a pull is allowed.
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is from the down point, so a drag starts once the finger has gone
                // more than the slop downward in total.
                if (!refreshing && ev.getY() - downY > touchSlop && isContentAtTop()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same start test as in interception, for gestures that reach this view
                // directly because no child consumed the down.
                if (!dragging && !refreshing && ev.getY() - downY > touchSlop && isContentAtTop()) {
                    dragging = true;
                }
                if (dragging) {
                    pullTo(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The release position is applied first, so the state checked next reflects
                    // where the finger let go.
                    pullTo(ev.getY());
                    if (header.getState() == ILoadingLayout.State.RELEASE_TO_REFRESH) {
                        refreshing = true;
                        header.setState(ILoadingLayout.State.REFRESHING);
                        setHeaderTop(0);
                        if (refreshListener != null) {
                            refreshListener.onRefresh(this);
                        }
                    } else {
                        finishRefresh();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /** 头部随手指移动 */
    private void pullTo(float y) {
        // Half the finger's travel below the down point, never negative: with a 120 px header, 200
        // px gives 100 and a header top of -20, and RELEASE_TO_REFRESH needs at least 242 px (121
        // > 120).
        int pulled = (int) (Math.max(0, y - downY) / DRAG_RATE);
        setHeaderTop(pulled - headerHeight);
        header.onPull(pulled / (float) headerHeight);
        header.setState(pulled > headerHeight
                ? ILoadingLayout.State.RELEASE_TO_REFRESH : ILoadingLayout.State.PULL_TO_REFRESH);
    }

    private void setHeaderTop(int top) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) header.getLayoutParams();
        lp.topMargin = top;
        // Setting the params back is what makes the new margin take effect in the next layout.
        header.setLayoutParams(lp);
    }
}
