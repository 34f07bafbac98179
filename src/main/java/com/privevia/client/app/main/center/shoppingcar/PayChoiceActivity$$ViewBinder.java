/*
 * Connects a PayChoiceActivity to its layout. bind looks up each view by id, casts it into the
 * matching activity field and attaches debounced click listeners: the online-payment row calls
 * onlinPay, the other payment row calls Pay, and the left button calls returnMethod. unbind sets
 * every stored field back to null, so the activity drops its references to the views, while the
 * listeners stay on the views themselves.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class PayChoiceActivity$$ViewBinder<T extends PayChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.payment_name, "field 'payment_name'");
    target.payment_name = finder.castView(view, R.id.payment_name, "field 'payment_name'");
    // The online row is both stored and clickable, so the same looked-up view gets the field
    // assignment and the listener that calls onlinPay.
    view = finder.findRequiredView(source, R.id.paychioce_online_layout, "field 'paychioce_online_layout' and method 'onlinPay'");
    target.paychioce_online_layout = finder.castView(view, R.id.paychioce_online_layout, "field 'paychioce_online_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onlinPay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paychioce_checked_img, "field 'paychioce_checked_img'");
    target.paychioce_checked_img = finder.castView(view, R.id.paychioce_checked_img, "field 'paychioce_checked_img'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // Same pattern as the online row: paychioce_layout is stored, and its clicks go to Pay.
    view = finder.findRequiredView(source, R.id.paychioce_layout, "field 'paychioce_layout' and method 'Pay'");
    target.paychioce_layout = finder.castView(view, R.id.paychioce_layout, "field 'paychioce_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_img2, "field 'payment_img2'");
    target.payment_img2 = finder.castView(view, R.id.payment_img2, "field 'payment_img2'");
    view = finder.findRequiredView(source, R.id.payment_img1, "field 'payment_img1'");
    target.payment_img1 = finder.castView(view, R.id.payment_img1, "field 'payment_img1'");
    view = finder.findRequiredView(source, R.id.payment_img3, "field 'payment_img3'");
    target.payment_img3 = finder.castView(view, R.id.payment_img3, "field 'payment_img3'");
    view = finder.findRequiredView(source, R.id.paychioce_online_checked_img, "field 'paychioce_online_checked_img'");
    target.paychioce_online_checked_img = finder.castView(view, R.id.paychioce_online_checked_img, "field 'paychioce_online_checked_img'");
    view = finder.findRequiredView(source, R.id.payment_name_line, "field 'payment_name_line'");
    target.payment_name_line = finder.castView(view, R.id.payment_name_line, "field 'payment_name_line'");
    // The left button is found only to attach returnMethod; no field keeps it, which is why unbind
    // does not touch it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnMethod(p0);
      }
    });
  }

  /**
   * Clears the ten stored fields only; the listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.payment_name = null;
    target.paychioce_online_layout = null;
    target.paychioce_checked_img = null;
    target.top_title_content = null;
    target.paychioce_layout = null;
    target.payment_img2 = null;
    target.payment_img1 = null;
    target.payment_img3 = null;
    target.paychioce_online_checked_img = null;
    target.payment_name_line = null;
  }
}
