/*
 * Wires the views of a PenaltyActivity to its fields and click handlers, and clears those fields
 * again. bind looks up each required view by id in source, casts it to the field's type and stores
 * it on target. Three views also get a click listener that forwards to a method on target. unbind
 * nulls the same eight fields so the activity no longer holds the views.
 */
package com.privevia.client.app.main.center.personal.reward;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class PenaltyActivity$$ViewBinder<T extends PenaltyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so each click listener attaches to the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.content_textView2, "field 'content_textView2'");
    target.content_textView2 = finder.castView(view, R.id.content_textView2, "field 'content_textView2'");
    view = finder.findRequiredView(source, R.id.content_textView1, "field 'content_textView1'");
    target.content_textView1 = finder.castView(view, R.id.content_textView1, "field 'content_textView1'");
    view = finder.findRequiredView(source, R.id.content_textView3, "field 'content_textView3'");
    target.content_textView3 = finder.castView(view, R.id.content_textView3, "field 'content_textView3'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of it.
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'continueShopping'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    // Clicks pass through the debouncing base class, which drops repeat clicks fired in quick
    // succession before doClick reaches continueShopping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.continueShopping(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shareRectImg, "field 'shareRectImg' and method 'shareWeChat'");
    target.shareRectImg = finder.castView(view, R.id.shareRectImg, "field 'shareRectImg'");
    // Same pattern as right_button: a click on the share image calls shareWeChat with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shareWeChat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webView1, "field 'webView1'");
    target.webView1 = finder.castView(view, R.id.webView1, "field 'webView1'");
    // left_button has a click handler but no field, so only a listener is attached and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.leftOnClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.content_textView2 = null;
    target.content_textView1 = null;
    target.content_textView3 = null;
    target.textView1 = null;
    target.right_button = null;
    target.shareRectImg = null;
    target.webView1 = null;
  }
}
