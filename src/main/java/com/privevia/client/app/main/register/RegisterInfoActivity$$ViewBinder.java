/*
 * Binds the views of a RegisterInfoActivity to its fields and click handlers after its layout has
 * been set. bind looks up each view by resource id through the finder, which fails with the given
 * description if the view is missing. It casts the view into the matching field and, for clickable
 * views, installs a listener that forwards the click to the activity's handler method. unbind
 * clears the ten view fields again; the three click-only views have no field to clear.
 */
package com.privevia.client.app.main.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class RegisterInfoActivity$$ViewBinder<T extends RegisterInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup, so each listener must be attached right after
    // its own lookup and before the next findRequiredView replaces it.
    view = finder.findRequiredView(source, R.id.member_tel, "field 'member_tel'");
    target.member_tel = finder.castView(view, R.id.member_tel, "field 'member_tel'");
    view = finder.findRequiredView(source, R.id.member_password2, "field 'member_password2'");
    target.member_password2 = finder.castView(view, R.id.member_password2, "field 'member_password2'");
    view = finder.findRequiredView(source, R.id.zhuchexieyi_checkbox, "field 'zhuchexieyi_checkbox' and method 'checkboxOnClick'");
    target.zhuchexieyi_checkbox = finder.castView(view, R.id.zhuchexieyi_checkbox, "field 'zhuchexieyi_checkbox'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls checkboxOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.checkboxOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phone_text' and method 'click_phone_text'");
    target.phone_text = finder.castView(view, R.id.phone_text, "field 'phone_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click_phone_text(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_tel_code, "field 'member_tel_code'");
    target.member_tel_code = finder.castView(view, R.id.member_tel_code, "field 'member_tel_code'");
    view = finder.findRequiredView(source, R.id.member_password, "field 'member_password'");
    target.member_password = finder.castView(view, R.id.member_password, "field 'member_password'");
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.register_button, "field 'register_button' and method 'registerBusiness'");
    target.register_button = finder.castView(view, R.id.register_button, "field 'register_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.registerBusiness(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.send_code_button, "field 'send_code_button' and method 'getMobileCode'");
    target.send_code_button = finder.castView(view, R.id.send_code_button, "field 'send_code_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.getMobileCode(p0);
      }
    });
    // These views are bound only for their click method: the lookup still fails if the view is
    // absent, but no activity field is set.
    view = finder.findRequiredView(source, R.id.left_button, "method 'backMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "method 'cancelMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cancelMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_label, "method 'openRegisterAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openRegisterAgreement(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views and still point
   * at the target.
   */
  @Override public void unbind(T target) {
    target.member_tel = null;
    target.member_password2 = null;
    target.zhuchexieyi_checkbox = null;
    target.phone_text = null;
    target.member_tel_code = null;
    target.member_password = null;
    target.bottomLayout = null;
    target.register_button = null;
    target.top_title_content = null;
    target.send_code_button = null;
  }
}
