/*
 * Loading header that pairs a status text with an image that spins while a refresh runs. The
 * refresh state decides what it shows: a hint while pulling, a ready hint once releasing would
 * refresh, and a refreshing label plus rotation while refreshing. A reset stops the rotation and
 * shows the pulling hint again. initViews runs right after super(context) and looks up its child
 * views by id, so those views must already be in this layout when the superclass constructor
 * returns. It also reports its content height and shows a last-updated label.
 */
package com.privevia.client.app.main.pullrefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

public class RotateLoadingLayout extends LoadingLayout {
    static final Interpolator linearInterpolator = new LinearInterpolator();
    private Animation rotateAnimation;
    private ImageView loadingImage;
    private TextView headerText;
    private TextView lastUpdatedText;
    private TextView lastUpdatedLabel;
    private RelativeLayout container;
    
    public RotateLoadingLayout(Context context) {
      super(context);
      initViews(context);
    }

    private void initViews(Context context) {
        container = (RelativeLayout) findViewById(R.id.contain);
        loadingImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        headerText = (TextView) findViewById(R.id.pull_to_refresh_text);
        lastUpdatedText = (TextView) findViewById(R.id.pull_to_refresh_updated_at);
        lastUpdatedLabel = (TextView) findViewById(R.id.pull_to_refresh_updated_label);

        loadingImage.setScaleType(ImageView.ScaleType.CENTER);
        final float rotateDegree = 720.0f;
        // Rotates about the image centre by 720 degrees every 1200 ms, which is one full turn per
        // 600 ms, and restarts from 0 without end until cleared.
        rotateAnimation = new RotateAnimation(0 , rotateDegree , Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after keeps the last applied angle, so only clearAnimation in stopRotation actually
        // halts the spin.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(1200);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        
        
    }

    private void stopRotation() {
        loadingImage.clearAnimation();
    }

    @Override
    public void onPull(float scaleOfLayout) {
        float angle = scaleOfLayout * 180;
    }

    @Override
    protected void onReset() {
        // The rotation started in onRefreshing would otherwise keep looping after the refresh
        // ends.
        stopRotation();
        headerText.setText(R.string.xlistview_header_hint_loading);
    }

    @Override
    protected void onPullToRefresh() {
        headerText.setText(R.string.xlistview_header_hint_loading);
    }

    @Override
    protected void onReleaseToRefresh() {
        headerText.setText(R.string.xlistview_header_hint_ready);
    }

    @Override
    protected void onRefreshing() {
        loadingImage.startAnimation(rotateAnimation);
        headerText.setText(R.string.pull_to_refresh_refreshing_label);
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State previousState, ILoadingLayout.State curState) {
        super.onStateChanged(previousState, curState);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // The layout is inflated with no parent, so the caller must attach the returned view.
        return LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
    }

    @Override
    public int getContentSize() {
        // Falls back to 60 dp when no container was found, e.g. 120 px at density 2.0. A found
        // container that is not laid out yet reports height 0.
        return container != null ? container.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setLastUpdatedLabel(CharSequence label) {
        // An empty or null label makes the label INVISIBLE, so it still keeps its space in the
        // layout.
        lastUpdatedLabel.setVisibility(TextUtils.isEmpty(label) ? View.INVISIBLE : View.VISIBLE);
        lastUpdatedText.setText(label);
    }
 
}
