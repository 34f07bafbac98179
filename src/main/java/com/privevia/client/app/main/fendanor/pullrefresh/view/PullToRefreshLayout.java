package com.privevia.client.app.main.fendanor.pullrefresh.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

/**
 * 可下拉刷新, 上拉加载的布局. Its content is its child from the layout file, a view that is
 * {@link Pullable}. The refresh head (refresh_head) lies above the content and the load-more foot
 * (load_more) below it; dragging past one of them and letting go calls the listener, and
 * refreshFinish / loadmoreFinish show the result (0 = success) for a second before hiding it.
 */
public class PullToRefreshLayout extends RelativeLayout {

    public interface OnRefreshListener {
        /** 刷新操作 */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /** 加载操作 */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public static final int SUCCEED = 0;
    private static final int INIT = 0;
    private static final int RELEASE = 1;
    private static final int WORKING = 2;
    private static final float DRAG_RATE = 2f;
    private static final long RESULT_SHOWN_MS = 1000;

    private OnRefreshListener listener;
    private View headView;
    private View loadmoreView;
    private TextView refreshStateText;
    private TextView loadStateText;
    private View content;
    private int state = INIT;
    /** 拉动的距离: positive shows the head, negative the foot */
    private float pullDistance;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    private final Handler handler = new Handler();

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_head, this, false);
        loadmoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, this, false);
        addView(headView);
        addView(loadmoreView);
        refreshStateText = (TextView) headView.findViewById(R.id.state_tv);
        loadStateText = (TextView) loadmoreView.findViewById(R.id.loadstate_tv);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = (int) pullDistance;
        int height = b - t;
        headView.layout(0, offset - headView.getMeasuredHeight(), headView.getMeasuredWidth(), offset);
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        loadmoreView.layout(0, height + offset, loadmoreView.getMeasuredWidth(),
                height + offset + loadmoreView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev.getY());
        }
        return dragging;
    }

    /** A drag starts once the finger has moved past the slop in a direction the content allows. */
    private void checkDragStart(float y) {
        if (!dragging && state != WORKING) {
            float dy = y - lastY;
            Pullable pullable = (Pullable) content;
            dragging = (dy > touchSlop && pullable.canPullDown()) || (dy < -touchSlop && pullable.canPullUp());
            if (dragging) {
                lastY = y;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                if (dragging) {
                    pullDistance += (ev.getY() - lastY) / DRAG_RATE;
                    lastY = ev.getY();
                    if (pullDistance > 0) {
                        state = pullDistance > headView.getMeasuredHeight() ? RELEASE : INIT;
                        refreshStateText.setText(state == RELEASE ? R.string.release_to_refresh : R.string.pull_to_refresh);
                    } else {
                        state = -pullDistance > loadmoreView.getMeasuredHeight() ? RELEASE : INIT;
                        loadStateText.setText(state == RELEASE ? R.string.release_to_load : R.string.pullup_to_load);
                    }
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return false;
        }
    }

    /** 松手: start refreshing or loading past the head or foot, else hide them */
    private void release() {
        if (state != RELEASE) {
            hide();
        } else if (pullDistance > 0) {
            state = WORKING;
            pullDistance = headView.getMeasuredHeight();
            refreshStateText.setText(R.string.refreshing);
            requestLayout();
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else {
            state = WORKING;
            pullDistance = -loadmoreView.getMeasuredHeight();
            loadStateText.setText(R.string.loading);
            requestLayout();
            if (listener != null) {
                listener.onLoadMore(this);
            }
        }
    }

    private void hide() {
        state = INIT;
        pullDistance = 0;
        requestLayout();
    }

    private void hideLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, RESULT_SHOWN_MS);
    }

    /** 完成刷新操作, refreshResult 为 SUCCEED 时显示刷新成功 */
    public void refreshFinish(int refreshResult) {
        refreshStateText.setText(refreshResult == SUCCEED ? R.string.refresh_succeed : R.string.refresh_fail);
        hideLater();
    }

    /** 完成加载操作, refreshResult 为 SUCCEED 时显示加载成功 */
    public void loadmoreFinish(int refreshResult) {
        loadStateText.setText(refreshResult == SUCCEED ? R.string.load_succeed : R.string.load_fail);
        hideLater();
    }
}
