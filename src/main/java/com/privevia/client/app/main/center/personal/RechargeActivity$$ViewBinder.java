/*
 * Connects RechargeActivity to its layout through ButterKnife. bind fetches seven views by id and
 * casts them into the activity's fields. It then hooks four buttons to the activity's methods for
 * confirming payment, going back, redeeming a gift card and asking to call the service line.
 * unbind clears only the seven fields. findRequiredView makes any missing id fail during bind, and
 * the quoted text names the field or method in the error message.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;

import com.privevia.client.app.main.R;

public class RechargeActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.RechargeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each result is stored in its field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.presentLayout, "field 'presentLayout'");
    target.presentLayout = finder.castView(view, R.id.presentLayout, "field 'presentLayout'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.sizeGridView, "field 'sizeGridView'");
    target.sizeGridView = finder.castView(view, R.id.sizeGridView, "field 'sizeGridView'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.passwordEditText, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.paylineLayout, "field 'paylineLayout'");
    target.paylineLayout = finder.castView(view, R.id.paylineLayout, "field 'paylineLayout'");
    view = finder.findRequiredView(source, R.id.presentEditText, "field 'presentEditText'");
    target.presentEditText = finder.castView(view, R.id.presentEditText, "field 'presentEditText'");
    view = finder.findRequiredView(source, R.id.paylineButton, "method 'paylineClick'");
    // Each button gets a DebouncingOnClickListener, which ignores a click that comes too soon
    // after one was handled. A quick second tap is dropped instead of repeating the request.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.paylineClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.leftClick(p0);
        }
      });
    // presentButton drives recharge, which sends the gift card number and password.
    view = finder.findRequiredView(source, R.id.presentButton, "method 'recharge'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.recharge(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.serviceOnClick(p0);
        }
      });
  }

  /**
   * The click listeners set in bind stay attached to their views; only the field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.presentLayout = null;
    target.top_title_content = null;
    target.sizeGridView = null;
    target.right_text = null;
    target.passwordEditText = null;
    target.paylineLayout = null;
    target.presentEditText = null;
  }
}
