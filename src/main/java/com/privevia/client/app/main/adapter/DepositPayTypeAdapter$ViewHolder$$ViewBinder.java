/*
 * Binds and clears the three view fields of a DepositPayTypeAdapter row holder through
 * ButterKnife's Finder. The holder constructor calls bind once per inflated row, and unbind sets
 * the fields back to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class DepositPayTypeAdapter$ViewHolder$$ViewBinder<T extends DepositPayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id must be present in the row view, because required lookups throw when it is missing,
   * and each view must match its field's widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_name, "field 'payment_name'");
    target.payment_name = (TextView) finder.castView(view, R.id.payment_name, "field 'payment_name'");
    view = finder.findRequiredView(source, R.id.payment_img, "field 'payment_img'");
    target.payment_img = (ImageView) finder.castView(view, R.id.payment_img, "field 'payment_img'");
    view = finder.findRequiredView(source, R.id.checked_img, "field 'checked_img'");
    target.checked_img = (ImageView) finder.castView(view, R.id.checked_img, "field 'checked_img'");
  }

  @Override public void unbind(T target) {
    target.payment_name = null;
    target.payment_img = null;
    target.checked_img = null;
  }
}
