/*
 * Connects the cancel-order screen's views to CancelOrderActivity's fields and click handlers,
 * following ButterKnife's ViewBinder contract. bind finds each view by resource id in source and
 * casts it into its field. Where a handler exists, it attaches a DebouncingOnClickListener that
 * forwards the click to the activity's method. unbind later clears the fields. bind has to run
 * before the activity reads any of these fields, and after unbind they are null again.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class CancelOrderActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.mainorder.CancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the id is missing, so every id listed
   * here must exist in the inflated layout. The single view local is reused, so each listener is
   * attached right after its lookup, before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancleBtn, "field 'cancleBtn' and method 'cancelClick'");
    target.cancleBtn = finder.castView(view, R.id.cancleBtn, "field 'cancleBtn'");
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap on the cancel button reaches cancelClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.cancelClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.reasonIv6, "field 'reasonIv6'");
    target.reasonIv6 = finder.castView(view, R.id.reasonIv6, "field 'reasonIv6'");
    view = finder.findRequiredView(source, R.id.reasonIv5, "field 'reasonIv5'");
    target.reasonIv5 = finder.castView(view, R.id.reasonIv5, "field 'reasonIv5'");
    view = finder.findRequiredView(source, R.id.reasonIv4, "field 'reasonIv4'");
    target.reasonIv4 = finder.castView(view, R.id.reasonIv4, "field 'reasonIv4'");
    view = finder.findRequiredView(source, R.id.reasonIv2, "field 'reasonIv2'");
    target.reasonIv2 = finder.castView(view, R.id.reasonIv2, "field 'reasonIv2'");
    // conformBtn is both stored and wired to cancelOrder, which is where the cancellation request
    // is built and sent.
    view = finder.findRequiredView(source, R.id.conformBtn, "field 'conformBtn' and method 'cancelOrder'");
    target.conformBtn = finder.castView(view, R.id.conformBtn, "field 'conformBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.cancelOrder(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reasonEt, "field 'reasonEt'");
    target.reasonEt = finder.castView(view, R.id.reasonEt, "field 'reasonEt'");
    view = finder.findRequiredView(source, R.id.reasonIv3, "field 'reasonIv3'");
    target.reasonIv3 = finder.castView(view, R.id.reasonIv3, "field 'reasonIv3'");
    view = finder.findRequiredView(source, R.id.reasonIv1, "field 'reasonIv1'");
    target.reasonIv1 = finder.castView(view, R.id.reasonIv1, "field 'reasonIv1'");
    // The reason rows are bound only for clicks and never stored. Their check icons are the
    // separate reasonIv fields, which the activity's reasonClick methods update.
    view = finder.findRequiredView(source, R.id.reasonLin5, "method 'reasonClick5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.reasonClick5(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reasonLin3, "method 'reasonClick3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.reasonClick3(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reasonLin2, "method 'reasonClick2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.reasonClick2(p0);
        }
      });
    // left_button gets only a click handler. The activity never reads it as a field.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.leftClick(p0);
        }
      });
    // Only five rows, reasonLin1 to reasonLin5, are wired here. The sixth option is selected
    // through the listener the activity itself sets on reasonEt.
    view = finder.findRequiredView(source, R.id.reasonLin4, "method 'reasonClick4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.reasonClick4(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reasonLin1, "method 'reasonClick1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.reasonClick1(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.cancleBtn = null;
    target.top_title_content = null;
    target.reasonIv6 = null;
    target.reasonIv5 = null;
    target.reasonIv4 = null;
    target.reasonIv2 = null;
    target.conformBtn = null;
    target.reasonEt = null;
    target.reasonIv3 = null;
    target.reasonIv1 = null;
  }
}
