/*
 * Binds the favourites screen's grid, empty-state layout, edit toggle, delete bar, title and top
 * bar into CollectionProductsActivity. Debouncing click listeners forward the edit toggle, delete,
 * back and home buttons to rightTextOnClik, deleteOnClick, leftOnClik and toIndexButton.
 * right_text and delete_button are each stored and given a listener from a single lookup, while
 * left_button and to_index_button only get listeners. unbind clears the seven stored fields but
 * leaves the listeners on the views.
 */
package com.privevia.client.app.main.center.personal.collection;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class CollectionProductsActivity$$ViewBinder<T extends CollectionProductsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_products_gridview, "field 'collection_products_gridview'");
    target.collection_products_gridview = finder.castView(view, R.id.collection_products_gridview, "field 'collection_products_gridview'");
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'no_data_layout'");
    target.no_data_layout = finder.castView(view, R.id.no_data_layout, "field 'no_data_layout'");
    // One lookup serves both the field and the click method, so the failure description names
    // both.
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'rightTextOnClik'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    // The listener is attached to the same view just cast into right_text, so the stored field and
    // the click source are one object.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightTextOnClik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_rl, "field 'delete_rl'");
    target.delete_rl = finder.castView(view, R.id.delete_rl, "field 'delete_rl'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.top_custom_bar, "field 'top_custom_bar'");
    target.top_custom_bar = finder.castView(view, R.id.top_custom_bar, "field 'top_custom_bar'");
    // delete_button is handled the same way. Its handler, deleteOnClick, only opens a
    // confirmation; the request itself is sent later.
    view = finder.findRequiredView(source, R.id.delete_button, "field 'delete_button' and method 'deleteOnClick'");
    target.delete_button = finder.castView(view, R.id.delete_button, "field 'delete_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteOnClick(p0);
      }
    });
    // Back and home are looked up only to receive clicks; the activity keeps no reference to
    // either.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftOnClik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_index_button, "method 'toIndexButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toIndexButton(p0);
      }
    });
  }

  /**
   * Clears exactly the seven fields bind assigned; left_button and to_index_button have no field
   * to clear.
   */
  @Override public void unbind(T target) {
    target.collection_products_gridview = null;
    target.no_data_layout = null;
    target.right_text = null;
    target.delete_rl = null;
    target.top_title_content = null;
    target.top_custom_bar = null;
    target.delete_button = null;
  }
}
