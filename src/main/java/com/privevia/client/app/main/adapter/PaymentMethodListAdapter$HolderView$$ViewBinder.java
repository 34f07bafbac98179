/*
 * Connects the four view fields of a payment-method row holder to its inflated row, and nulls them
 * on unbind. Each id is looked up as required and cast to the field's type, so a layout without
 * one of these ids fails during binding.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class PaymentMethodListAdapter$HolderView$$ViewBinder<T extends PaymentMethodListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_layout, "field 'payment_layout'");
    target.payment_layout = finder.castView(view, R.id.payment_layout, "field 'payment_layout'");
    view = finder.findRequiredView(source, R.id.payment_img, "field 'payment_img'");
    target.payment_img = finder.castView(view, R.id.payment_img, "field 'payment_img'");
    view = finder.findRequiredView(source, R.id.checked_img, "field 'checked_img'");
    target.checked_img = finder.castView(view, R.id.checked_img, "field 'checked_img'");
    view = finder.findRequiredView(source, R.id.payment_name, "field 'payment_name'");
    target.payment_name = finder.castView(view, R.id.payment_name, "field 'payment_name'");
  }

  @Override
  public void unbind(T target) {
    // These are the same four fields assigned in bind, released so the holder no longer references
    // the row.
    target.payment_layout = null;
    target.payment_img = null;
    target.checked_img = null;
    target.payment_name = null;
  }
}
