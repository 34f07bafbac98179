/*
 * Connects PayMemberActivity to its layout through ButterKnife. bind looks up three views by id,
 * casts them into the activity's fields and attaches a click handler to the back button. unbind
 * clears those fields again. findRequiredView makes a missing id fail during bind, and the quoted
 * text names the member in the error.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;

import com.privevia.client.app.main.R;

public class PayMemberActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.PayMemberActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paymember_ListView, "field 'paymember_ListView'");
    target.paymember_ListView = finder.castView(view, R.id.paymember_ListView, "field 'paymember_ListView'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.member_ListView, "field 'member_ListView'");
    target.member_ListView = finder.castView(view, R.id.member_ListView, "field 'member_ListView'");
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftClick'");
    // A debouncing listener ignores clicks that come too soon after one was handled, then forwards
    // the click to leftClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.leftClick(p0);
        }
      });
  }

  /**
   * Only the field references are released; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.paymember_ListView = null;
    target.top_title_content = null;
    target.member_ListView = null;
  }
}
