/*
 * Binds the text and image views of NewShoppingCarActivityListAdapter.HolderView from an inflated
 * row. A missing id or wrong view type throws, and the message names the field.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class NewShoppingCarActivityListAdapter$HolderView$$ViewBinder<T extends NewShoppingCarActivityListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activi_content, "field 'activi_content'");
    target.activi_content = (TextView) finder.castView(view, R.id.activi_content, "field 'activi_content'");
    view = finder.findRequiredView(source, R.id.activity_imgage, "field 'activity_imgage'");
    target.activity_imgage = (ImageView) finder.castView(view, R.id.activity_imgage, "field 'activity_imgage'");
  }

  /**
   * Sets both fields to null so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.activi_content = null;
    target.activity_imgage = null;
  }
}
