/*
 * Footer for pull-up loading. It shows or hides its content and progress bar in the state
 * callbacks LoadingLayout calls. RESET hides all the content, the pull and release states show
 * only the hint, and refreshing adds the progress bar.
 */
package com.privevia.client.app.main.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privevia.client.app.main.R;

/**
 * 上拉加载更多的底部布局. In the RESET state its content is gone, so as a list footer it takes no
 * room until a page is loading.
 */
public class FooterLoadingLayout extends LoadingLayout {
    private View content;
    private ProgressBar progressBar;
    private TextView hintView;

    public FooterLoadingLayout(Context context) {
        super(context);
        content = findViewById(R.id.pull_to_load_footer_content);
        progressBar = (ProgressBar) findViewById(R.id.pull_to_load_footer_progressbar);
        hintView = (TextView) findViewById(R.id.pull_to_load_footer_hint_textview);
        // The fields are assigned before setState(State.RESET), so any state callback it triggers
        // finds them set.
        setState(State.RESET);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated with a null root, so the layout's root parameters are not applied here.
        return LayoutInflater.from(context).inflate(R.layout.pull_to_load_footer, null);
    }

    @Override
    public int getContentSize() {
        // Is 0 before the first layout pass.
        return content.getHeight();
    }

    @Override
    public void onPull(float scrollDistance) {
        // 底部在列表中随列表滚动, 没有拉动的动画
    }

    @Override
    protected void onReset() {
        // GONE rather than INVISIBLE, so the footer takes no height in the list.
        content.setVisibility(View.GONE);
    }

    @Override
    protected void onPullToRefresh() {
        content.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        hintView.setText(R.string.pullup_to_load);
    }

    @Override
    protected void onReleaseToRefresh() {
        content.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        hintView.setText(R.string.pull_to_refresh_footer_hint_ready);
    }

    @Override
    protected void onRefreshing() {
        content.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        hintView.setText(R.string.pull_to_refresh_header_hint_loading);
    }
}
