/*
 * Wires a MemberFeedActivity to its layout. bind looks up seven views by id into the activity's
 * fields and attaches debounced click listeners that forward to four of its methods. unbind nulls
 * the seven field references. Every lookup is required, so bind must run after a layout holding
 * all these ids has been set.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;

public class MemberFeedActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.MemberFeedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, using the quoted text to name the field or
    // method in the message.
    view = finder.findRequiredView(source, R.id.feedcontent_EditText, "field 'feedcontent_EditText'");
    target.feedcontent_EditText = finder.castView(view, R.id.feedcontent_EditText, "field 'feedcontent_EditText'");
    view = finder.findRequiredView(source, R.id.feedtype_TextView, "field 'feedtype_TextView'");
    target.feedtype_TextView = finder.castView(view, R.id.feedtype_TextView, "field 'feedtype_TextView'");
    view = finder.findRequiredView(source, R.id.count_textView, "field 'count_textView'");
    target.count_textView = finder.castView(view, R.id.count_textView, "field 'count_textView'");
    // call_service_line is both a bound field and a click target, so the listener goes on the view
    // just fetched.
    view = finder.findRequiredView(source, R.id.call_service_line, "field 'call_service_line' and method 'serviceOnClick'");
    target.call_service_line = finder.castView(view, R.id.call_service_line, "field 'call_service_line'");
    // Debouncing ignores a click that arrives before the previous one has reset, so a quick double
    // tap calls serviceOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.serviceOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // The feedback type row is kept as a field and also forwards its taps to feedtypeOnClik.
    view = finder.findRequiredView(source, R.id.feedtype_LinearLayout, "field 'feedtype_LinearLayout' and method 'feedtypeOnClik'");
    target.feedtype_LinearLayout = finder.castView(view, R.id.feedtype_LinearLayout, "field 'feedtype_LinearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.feedtypeOnClik(p0);
      }
    });
    // left_button and feed_Button are fetched only to attach listeners. No fields keep them, so
    // unbind skips them.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftOnClik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feed_Button, "method 'feedButtonOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.feedButtonOnClik(p0);
      }
    });
  }

  /**
   * Listeners stay attached to the views; only the seven field references are cleared.
   */
  @Override public void unbind(T target) {
    target.feedcontent_EditText = null;
    target.feedtype_TextView = null;
    target.count_textView = null;
    target.call_service_line = null;
    target.bottomLayout = null;
    target.top_title_content = null;
    target.feedtype_LinearLayout = null;
  }
}
