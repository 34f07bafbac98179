/*
 * Connects LoginActivity to its layout. bind looks up the two text fields and stores them in the
 * activity's public fields, then attaches click listeners to four views so that each tap calls one
 * activity method. DebouncingOnClickListener wraps every listener, which filters out rapid
 * repeated taps. unbind only sets the two field references back to null and leaves the listeners
 * attached. If a view is missing, findRequiredView fails, and the quoted description names the
 * field or method in the error.
 */
package com.privevia.client.app.main;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_password_et, "field 'passwordEt'");
    // castView turns the found View into the EditText type of the target field. The field must be
    // public or package-visible, because it is assigned from outside the activity.
    target.passwordEt = finder.castView(view, R.id.user_password_et, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.user_tel_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.user_tel_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.retrieve_tv, "method 'toRegisterResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegisterResult(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_bt, "method 'toRegisterBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegisterBusiness(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weiChatImageView, "method 'weiChatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiChatLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "method 'userLoginMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped here because userLoginMethod takes no parameters, unlike
        // the other three handlers.
        target.userLoginMethod();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.passwordEt = null;
    target.phoneEt = null;
  }
}
