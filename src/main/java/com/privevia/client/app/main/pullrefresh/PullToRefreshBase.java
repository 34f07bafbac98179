/*
 * Lays out a header above a subclass-made content view and moves the header in and out by
 * scrolling the whole layout, where a negative scrollY shows the header. Touches pass through
 * onInterceptTouchEvent, which decides whether the gesture is a pull, and then onTouchEvent, which
 * moves the header and on release chooses refresh, hold or reset. pullDownState and pullUpState
 * track the refresh and the load apart, and the listener is called as each enters REFRESHING. The
 * caller ends each with onPullDownRefreshComplete or onPullUpRefreshComplete; until then a further
 * release or end-of-list event does not start that one again.
 */
package com.privevia.client.app.main.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 下拉刷新, 上拉加载更多的基类. The header sits above the top edge (negative top padding) and is
 * brought in by scrolling this layout; the footer is placed by the subclass (a list footer).
 * Pulling the header past its height and letting go calls onPullDownToRefresh; reaching the end
 * (scroll load) or dragging up there (pull load) calls onPullUpToRefresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 刷新的监听器
     */
    public interface OnRefreshListener<V extends View> {
        /** 下拉松手后调用 */
        void onPullDownToRefresh(final PullToRefreshBase<V> refreshView);

        /** 加载更多时调用 */
        void onPullUpToRefresh(final PullToRefreshBase<V> refreshView);
    }

    /** 拉动的阻力: the header moves by the finger's distance divided by this */
    private static final float OFFSET_RADIO = 2.5f;
    /** 回滚的时间 (ms) */
    private static final int SCROLL_DURATION = 150;

    /**
     * Package-private so subclasses reach the header, footer and content directly; the list
     * subclass adds footerLayout as its list footer.
     */
    RotateLoadingLayout headerLayout;
    LoadingLayout footerLayout;
    T refreshableView;
    /**
     * Read by the subclass's scroll callback to load on reaching the end; this class only stores
     * it.
     */
    boolean scrollLoadEnabled = false;
    private boolean pullLoadEnabled = false;
    /**
     * Cleared by both completion methods; while it is false no gesture is taken from the children.
     */
    private boolean interceptEventEnabled = true;
    /**
     * True once this layout owns the current gesture; later moves then skip the slop test, and up
     * or cancel clears it.
     */
    private boolean handledTouchEvent = false;
    private OnRefreshListener<T> refreshListener;
    private FrameLayout refreshableViewWrapper;
    private SmoothScrollRunnable smoothScrollRunnable;
    /**
     * REFRESHING here marks a refresh or load in progress and gates both the listener calls and
     * the completion methods.
     */
    private ILoadingLayout.State pullDownState = ILoadingLayout.State.NONE;
    private ILoadingLayout.State pullUpState = ILoadingLayout.State.NONE;
    /**
     * Set in onSizeChanged and zero until then, which pullHeaderLayout checks before dividing by
     * it.
     */
    private int headerHeight;
    private int touchSlop;
    /**
     * Y of the last accepted event, so each move is measured from the previous one rather than
     * from the down point.
     */
    private float lastMotionY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new RotateLoadingLayout(context);
        footerLayout = new FooterLoadingLayout(context);
        // Runs after footerLayout is made, so the subclass can place the footer inside its content
        // view here.
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The header is added before the wrapper, which puts it on top in this vertical layout.
        addView(headerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(refreshableViewWrapper, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 创建可以刷新的View */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 内容是否在顶部, 可以下拉 */
    protected abstract boolean isReadyForPullDown();

    /** 内容是否到了底部, 可以加载更多 */
    protected abstract boolean isReadyForPullUp();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The header is hidden above the top edge, and the content fills the whole height.
        headerHeight = headerLayout.getMeasuredHeight();
        // The negative top padding pushes the header above the visible area; e.g. a 100 px header
        // gives padding -100 and is fully shown at scrollY -100.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshableViewWrapper.getLayoutParams();
        // The wrapper takes the full height h so the content still fills the view while the header
        // is hidden; the relayout is posted because this runs inside a layout pass.
        if (lp.height != h) {
            lp.height = h;
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!interceptEventEnabled) {
            return false;
        }
        int action = event.getAction();
        // Up or cancel ends the gesture and is never stolen, so the child still gets its release.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            handledTouchEvent = false;
            return false;
        }
        // Once a pull is taken, every later event of the gesture is taken too without further
        // checks.
        if (action != MotionEvent.ACTION_DOWN && handledTouchEvent) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            lastMotionY = event.getY();
            handledTouchEvent = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaY = event.getY() - lastMotionY;
            // lastMotionY moves only once the slop is passed, so small steps add up: with a slop
            // of 8, moves of 3 px give deltas 3, 6, 9 and the third counts. While refreshing any
            // move counts.
            if (Math.abs(deltaY) > touchSlop || isPullRefreshing()) {
                lastMotionY = event.getY();
                // At the top, a downward move, or any move with the header partly shown, takes the
                // gesture, so the header can be pushed back up too.
                if (isReadyForPullDown() && (getScrollY() < 0 || deltaY > 0)) {
                    // 向下拉, 或头部已经露出时上下拉动
                    handledTouchEvent = true;
                } else if (pullLoadEnabled && deltaY < 0 && isReadyForPullUp()) {
                    // A pull-up load starts right here without taking the gesture, so the list
                    // keeps scrolling.
                    startLoading();
                }
            }
        }
        return handledTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting the down keeps the rest of the gesture coming here when no child
                // consumed it.
                lastMotionY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - lastMotionY;
                lastMotionY = event.getY();
                // The header follows the finger at 1/2.5 of its travel: a 50 px move scrolls it 20
                // px.
                if (handledTouchEvent || isReadyForPullDown()) {
                    handledTouchEvent = true;
                    pullHeaderLayout(deltaY / OFFSET_RADIO);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!handledTouchEvent) {
                    return false;
                }
                handledTouchEvent = false;
                // Past the threshold a refresh starts; during a refresh the header snaps back to
                // fully shown; otherwise it resets and scrolls away.
                if (pullDownState == ILoadingLayout.State.RELEASE_TO_REFRESH) {
                    startRefreshing();
                } else if (isPullRefreshing()) {
                    smoothScrollTo(-headerHeight);
                } else {
                    pullDownState = ILoadingLayout.State.RESET;
                    headerLayout.setState(ILoadingLayout.State.RESET);
                    smoothScrollTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    /** 拉动头部 */
    private void pullHeaderLayout(float delta) {
        // An upward pull that would pass the resting position is clamped there: scrollY -10 and
        // delta -15 give -10 + 15 = 5, which is at least 0, so it stops at 0.
        if (delta < 0 && getScrollY() - delta >= 0) {
            setScrollTo(0, 0);
            return;
        }
        // A positive delta (finger moving down) makes scrollY more negative, revealing more
        // header.
        scrollBy(0, -(int) delta);
        int pulled = Math.abs(getScrollY());
        if (headerHeight > 0) {
            // The pull as a fraction of the header height, e.g. 50 px of a 100 px header gives
            // 0.5; skipped while the height is still 0.
            headerLayout.onPull(pulled / (float) headerHeight);
        }
        // During a refresh the header keeps REFRESHING; otherwise it switches once the pull
        // exceeds the header's content size.
        if (!isPullRefreshing()) {
            pullDownState = pulled > headerLayout.getContentSize()
                    ? ILoadingLayout.State.RELEASE_TO_REFRESH : ILoadingLayout.State.PULL_TO_REFRESH;
            headerLayout.setState(pullDownState);
        }
    }

    /** 开始刷新: the header stays shown and the listener is called */
    private void startRefreshing() {
        // The state is set before the listener runs, so a listener that completes at once passes
        // the isPullRefreshing check in onPullDownRefreshComplete.
        pullDownState = ILoadingLayout.State.REFRESHING;
        headerLayout.setState(ILoadingLayout.State.REFRESHING);
        smoothScrollTo(-headerHeight);
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    /** 开始加载更多 */
    void startLoading() {
        // A load does not start while one is running or a refresh is in progress, so repeated
        // end-of-list events call the listener once per load.
        if (isPullLoading() || isPullRefreshing()) {
            return;
        }
        // Set before the listener for the same reason as in startRefreshing:
        // onPullUpRefreshComplete needs to see REFRESHING.
        pullUpState = ILoadingLayout.State.REFRESHING;
        footerLayout.setState(ILoadingLayout.State.REFRESHING);
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    private boolean isPullRefreshing() {
        return pullDownState == ILoadingLayout.State.REFRESHING;
    }

    private boolean isPullLoading() {
        return pullUpState == ILoadingLayout.State.REFRESHING;
    }

    private void smoothScrollTo(int newScrollY) {
        // Each runnable animates from the scrollY it saw when made, so the older one is cancelled
        // before a new target is set.
        if (smoothScrollRunnable != null) {
            smoothScrollRunnable.cancel();
        }
        // Nothing is posted when already at the target, so the field may keep an old, cancelled
        // runnable.
        if (getScrollY() != newScrollY) {
            smoothScrollRunnable = new SmoothScrollRunnable(this, getScrollY(), newScrollY, SCROLL_DURATION);
            post(smoothScrollRunnable);
        }
    }

    void setScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    void setInterceptTouchEventEnabled(boolean enabled) {
        interceptEventEnabled = enabled;
    }

    /** 下拉刷新完成: the header scrolls away and is reset */
    public void onPullDownRefreshComplete() {
        // Does nothing unless a refresh is running, so a second call does nothing.
        if (isPullRefreshing()) {
            pullDownState = ILoadingLayout.State.RESET;
            // Interception is switched off and the header reset is posted after the same 150 ms
            // that the scroll back takes.
            setInterceptTouchEventEnabled(false);
            smoothScrollTo(0);
            postDelayed(new ResetHeaderRunnable(this), SCROLL_DURATION);
        }
    }

    /** 加载更多完成: the footer is reset */
    public void onPullUpRefreshComplete() {
        // Does nothing unless a load is running; interception is switched off and the footer reset
        // is posted after SCROLL_DURATION.
        if (isPullLoading()) {
            pullUpState = ILoadingLayout.State.RESET;
            setInterceptTouchEventEnabled(false);
            postDelayed(new ResetFooterRunnable(this), SCROLL_DURATION);
        }
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** An OnPullListener is told of a pull down as onPullStart and of a load as onPullEnd. */
    public void setOnRefreshListener(final OnPullListener<T> pullListener) {
        setOnRefreshListener(new OnRefreshListener<T>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {
                pullListener.onPullStart(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {
                pullListener.onPullEnd(refreshView);
            }
        });
    }

    /** 是否可以在底部上拉加载更多 */
    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /** 滑到底部时是否自动加载更多 */
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        this.scrollLoadEnabled = scrollLoadEnabled;
    }

    /** 设置最后更新的时间文本 */
    public void setLastUpdatedLabel(CharSequence label) {
        headerLayout.setLastUpdatedLabel(label);
    }
}
