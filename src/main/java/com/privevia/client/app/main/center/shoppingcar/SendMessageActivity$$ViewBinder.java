/*
 * Connects SendMessageActivity's fields and click handlers to its layout: bind finds each view by
 * id, stores it in the activity's field and attaches the click listeners, and unbind clears the
 * stored fields again.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class SendMessageActivity$$ViewBinder<T extends SendMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so each view looked up
    // here must exist in the layout; the same view fills confirm_button and also gets the
    // sendMessage listener.
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirm_button' and method 'sendMessage'");
    target.confirm_button = finder.castView(view, R.id.confirm_button, "field 'confirm_button'");
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a rapid
    // double tap does not call sendMessage twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendMessage(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'");
    target.mobileNumber = finder.castView(view, R.id.mobileNumber, "field 'mobileNumber'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // left_button has a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'backMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backMethod(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.confirm_button = null;
    target.mobileNumber = null;
    target.top_title_content = null;
  }
}
