/*
 * Keeps the current refresh state of a header or footer and turns each real change of it into one
 * call on a subclass hook, so subclasses only draw and never track state themselves. The state
 * starts at NONE; setting NONE calls no hook, and setting the state it already has does nothing at
 * all.
 */
package com.privevia.client.app.main.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 刷新头部和底部的基类. The view made by createLoadingView is its only child; each change of state
 * is handed to the matching on* method of the subclass.
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

    /**
     * Starts at NONE, so the first setState to any other state counts as a change.
     */
    private State curState = State.NONE;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from this constructor, before the subclass's own field initialisers and
        // constructor body have run, so an implementation can rely only on its arguments and on
        // static data.
        View loadingView = createLoadingView(context, attrs);
        addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setState(State state) {
        // Repeating the current state is dropped here, so a hook never runs twice in a row for one
        // held state, however often setState is called.
        if (curState != state) {
            State previousState = curState;
            curState = state;
            onStateChanged(previousState, state);
        }
    }

    @Override
    public State getState() {
        return curState;
    }

    /**
     * 状态改变时调用
     */
    protected void onStateChanged(State previousState, State curState) {
        // Only the new state picks the hook; previousState is there for subclasses that override
        // this method. NONE falls to default and calls nothing.
        switch (curState) {
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case REFRESHING:
                onRefreshing();
                break;
            default:
                break;
        }
    }

    /** 当状态设置为RESET时调用 */
    protected abstract void onReset();

    /** 当状态设置为PULL_TO_REFRESH时调用 */
    protected abstract void onPullToRefresh();

    /** 当状态设置为RELEASE_TO_REFRESH时调用 */
    protected abstract void onReleaseToRefresh();

    /** 当状态设置为REFRESHING时调用 */
    protected abstract void onRefreshing();

    /** 创建Loading的View */
    protected abstract View createLoadingView(Context context, AttributeSet attrs);
}
