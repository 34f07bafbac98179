/*
 * Binds ForgotPasswordActivity's views and click handlers. bind looks up each required view in
 * source, casts it and stores it in the target's field, and on clickable views it installs a
 * listener that forwards to the target's handler method. unbind nulls the stored fields again.
 */
package com.privevia.client.app.main.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent; the description string is used only to name the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    // This view both fills a field and gets a click listener, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.send_code_button, "field 'send_code_button' and method 'getMobileCode'");
    target.send_code_button = finder.castView(view, R.id.send_code_button, "field 'send_code_button'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.getMobileCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keeper_tel, "field 'keeper_tel'");
    target.keeper_tel = finder.castView(view, R.id.keeper_tel, "field 'keeper_tel'");
    view = finder.findRequiredView(source, R.id.keeper_tel_code, "field 'keeper_tel_code'");
    target.keeper_tel_code = finder.castView(view, R.id.keeper_tel_code, "field 'keeper_tel_code'");
    view = finder.findRequiredView(source, R.id.keeper_password, "field 'keeper_password'");
    target.keeper_password = finder.castView(view, R.id.keeper_password, "field 'keeper_password'");
    view = finder.findRequiredView(source, R.id.keeper_password2, "field 'keeper_password2'");
    target.keeper_password2 = finder.castView(view, R.id.keeper_password2, "field 'keeper_password2'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.submit_button, "field 'submit_button' and method 'submitMethod'");
    target.submit_button = finder.castView(view, R.id.submit_button, "field 'submit_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.submitMethod(p0);
      }
    });
    // Views bound only for a click method are not stored in a field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.returnMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "method 'click_phone_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click_phone_text(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "method 'backMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.backMethod(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.bottomLayout = null;
    target.send_code_button = null;
    target.keeper_tel = null;
    target.keeper_tel_code = null;
    target.keeper_password = null;
    target.keeper_password2 = null;
    target.top_title_content = null;
    target.submit_button = null;
  }
}
