/*
 * Binds TopAdvActivity's layout views to its fields by resource id and attaches debounced click
 * listeners that call the activity's three close and back handlers. ButterKnife.bind calls bind
 * once the content view is set, and unbind later clears the view fields.
 */
package com.privevia.client.app.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.utils.ProgressWebView;

public class TopAdvActivity$$ViewBinder<T extends TopAdvActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from the layout, so every bound view must
   * exist. The description string only labels that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.push_tv_ll, "field 'push_tv_ll'");
    target.push_tv_ll = finder.castView(view, R.id.push_tv_ll, "field 'push_tv_ll'");
    view = finder.findRequiredView(source, R.id.left_close_button, "field 'left_close_button' and method 'leftCloseOnClik'");
    target.left_close_button = finder.castView(view, R.id.left_close_button, "field 'left_close_button'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs the close handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftCloseOnClik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'closeOnClik'");
    target.closeButton = finder.castView(view, R.id.closeButton, "field 'closeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeOnClik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.push_textView, "field 'push_textView'");
    target.push_textView = finder.castView(view, R.id.push_textView, "field 'push_textView'");
    // left_button has no field in the activity. Only its click handler is wired, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftOnClik(p0);
      }
    });
  }

  /**
   * Only the six view fields are nulled here. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.webView = null;
    target.push_tv_ll = null;
    target.left_close_button = null;
    target.closeButton = null;
    target.push_textView = null;
  }
}
