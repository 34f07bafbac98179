/*
 * Wires the recharge result screen's views and buttons into its activity. bind looks up each
 * required view by id in the source, casts it and stores it in the target's package-visible
 * fields. It then attaches debouncing click listeners that forward the recharge and home buttons
 * to toRecharge and toIndex. unbind clears only the view fields, so the listeners remain on the
 * views.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class RechargeResultActivity$$ViewBinder<T extends RechargeResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // dropping any of these ids from the layout breaks binding at runtime.
    view = finder.findRequiredView(source, R.id.current_money_textview, "field 'current_money_textview'");
    target.current_money_textview = finder.castView(view, R.id.current_money_textview, "field 'current_money_textview'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.money_textview, "field 'money_textview'");
    target.money_textview = finder.castView(view, R.id.money_textview, "field 'money_textview'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.recharge_type, "field 'recharge_type'");
    target.recharge_type = finder.castView(view, R.id.recharge_type, "field 'recharge_type'");
    view = finder.findRequiredView(source, R.id.recharge_button, "method 'toRecharge'");
    // DebouncingOnClickListener ignores a second click that arrives before its posted reset runs,
    // so a quick double tap calls toRecharge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toRecharge(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toIndex_button, "method 'toIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toIndex(p0);
      }
    });
  }

  /**
   * Nulls the same five fields that bind assigned; the two button listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.current_money_textview = null;
    target.top_title_content = null;
    target.money_textview = null;
    target.left_button = null;
    target.recharge_type = null;
  }
}
