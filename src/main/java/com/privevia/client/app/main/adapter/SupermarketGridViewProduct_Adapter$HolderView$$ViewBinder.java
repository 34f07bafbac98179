/*
 * ButterKnife view binder that puts the category item's button into
 * HolderView.products_type_button on bind and clears it on unbind.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class SupermarketGridViewProduct_Adapter$HolderView$$ViewBinder<T extends SupermarketGridViewProduct_Adapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.products_type_button, "field 'products_type_button'");
    target.products_type_button = finder.castView(view, R.id.products_type_button, "field 'products_type_button'");
  }

  @Override public void unbind(T target) {
    target.products_type_button = null;
  }
}
