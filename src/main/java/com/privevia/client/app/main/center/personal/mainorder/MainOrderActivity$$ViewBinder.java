/*
 * Connects MainOrderActivity's layout to its fields and click handlers. bind looks up each view id
 * in source, casts it to the field's type and stores it on the target. It then attaches click
 * listeners that forward to gouwuOnClick and leftOnClick. unbind clears the view fields afterward.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

public class MainOrderActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks any of these ids, binding fails instead of
   * leaving a field null; the quoted description names the field or method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.messageLayout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.messageLayout, "field 'messageLayout'");
    view = finder.findRequiredView(source, R.id.radio0, "field 'radio0'");
    target.radio0 = finder.castView(view, R.id.radio0, "field 'radio0'");
    view = finder.findRequiredView(source, R.id.messageTextView, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.messageTextView, "field 'messageTextView'");
    // The orderListView id fills the field named pullToRefresh, which the activity then unwraps to
    // reach the inner ListView.
    view = finder.findRequiredView(source, R.id.orderListView, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.orderListView, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.topLin, "field 'topLin'");
    target.topLin = finder.castView(view, R.id.topLin, "field 'topLin'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.lijigouwuButton, "method 'gouwuOnClick'");
    // The debouncing listener drops a second click that arrives before the first one's dispatch
    // has finished, so a double tap finishes or navigates only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.gouwuOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.leftOnClick(p0);
        }
      });
  }

  /**
   * Only the view fields are nulled; the two click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.messageLayout = null;
    target.radio0 = null;
    target.messageTextView = null;
    target.pullToRefresh = null;
    target.topLin = null;
    target.top_title_content = null;
    target.radio1 = null;
  }
}
