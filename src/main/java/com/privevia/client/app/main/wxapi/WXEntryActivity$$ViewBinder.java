/*
 * Binds the account-binding screen's views into a WXEntryActivity and connects four buttons to its
 * handler methods. bind looks up each view by id in the source, then either casts it into one of
 * the four view fields or attaches a click listener that calls the matching handler. unbind clears
 * those fields, so the activity no longer holds the views.
 */
package com.privevia.client.app.main.wxapi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class WXEntryActivity$$ViewBinder<T extends WXEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the inflated layout, so this must run after
   * the content view is set. Each quoted string only names the field or method in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_password_et, "field 'user_password_et'");
    target.user_password_et = finder.castView(view, R.id.user_password_et, "field 'user_password_et'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.top_title_content, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_tel_et, "field 'user_tel_et'");
    target.user_tel_et = finder.castView(view, R.id.user_tel_et, "field 'user_tel_et'");
    view = finder.findRequiredView(source, R.id.thirdLayout, "field 'thirdLayout'");
    target.thirdLayout = finder.castView(view, R.id.thirdLayout, "field 'thirdLayout'");
    view = finder.findRequiredView(source, R.id.login_button, "method 'loginClick'");
    // A DebouncingOnClickListener drops a second click that comes in before the first has been
    // handled, so a quick double tap on login does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.loginClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "method 'backMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retrieve_tv, "method 'toRegisterResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toRegisterResult(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_bt, "method 'toRegisterBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toRegisterBusiness(p0);
      }
    });
  }

  /**
   * Only the four field references are cleared here; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.user_password_et = null;
    target.titleTv = null;
    target.user_tel_et = null;
    target.thirdLayout = null;
  }
}
