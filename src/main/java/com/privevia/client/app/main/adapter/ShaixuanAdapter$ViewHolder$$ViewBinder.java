/*
 * Binds ShaixuanAdapter.ViewHolder's textView to the R.id.textView view in the source and fails
 * when that view is missing; unbind sets the field back to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ShaixuanAdapter$ViewHolder$$ViewBinder<T extends ShaixuanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
