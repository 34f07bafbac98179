/*
 * Connects ProductsListActivity's views to its fields and its back button to returnMethod, using
 * ButterKnife's ViewBinder contract. bind finds each view by id in the source, casts it into the
 * target's field, and adds a debounced click listener. unbind clears the three view fields. It
 * does not detach the listener.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ProductsListActivity$$ViewBinder<T extends ProductsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the member in ButterKnife's error when the id is not in the
    // layout.
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.imageTv, "field 'imageTv'");
    target.imageTv = finder.castView(view, R.id.imageTv, "field 'imageTv'");
    view = finder.findRequiredView(source, R.id.products_listview, "field 'products_listview'");
    target.products_listview = finder.castView(view, R.id.products_listview, "field 'products_listview'");
    // The left button is looked up only to attach its listener. It is stored in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.top_title_content = null;
    target.imageTv = null;
    target.products_listview = null;
  }
}
