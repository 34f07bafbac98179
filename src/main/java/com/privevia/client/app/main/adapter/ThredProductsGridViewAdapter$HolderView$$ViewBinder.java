/*
 * Looks up the four views that a ThredProductsGridViewAdapter.HolderView needs inside an inflated
 * grid cell and stores each one in the matching holder field. unbind clears those same fields.
 * ButterKnife.bind finds this class by its name, so the ids and field names here must match the
 * holder's @Bind declarations.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ThredProductsGridViewAdapter$HolderView$$ViewBinder<T extends ThredProductsGridViewAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView and then castView. If an id is missing or the view has
   * the wrong type, ButterKnife throws at that field using the quoted description, and any fields
   * bound before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thred_product_layout, "field 'thred_product_layout'");
    target.thred_product_layout = finder.castView(view, R.id.thred_product_layout, "field 'thred_product_layout'");
    view = finder.findRequiredView(source, R.id.thred_class_image, "field 'thred_class_image'");
    target.thred_class_image = finder.castView(view, R.id.thred_class_image, "field 'thred_class_image'");
    view = finder.findRequiredView(source, R.id.thred_class_name, "field 'thred_class_name'");
    target.thred_class_name = finder.castView(view, R.id.thred_class_name, "field 'thred_class_name'");
    view = finder.findRequiredView(source, R.id.is_sale_icon, "field 'is_sale_icon'");
    target.is_sale_icon = finder.castView(view, R.id.is_sale_icon, "field 'is_sale_icon'");
  }

  /**
   * Sets every field back to null so the holder stops referencing the cell's views; the views
   * themselves are left in place.
   */
  @Override public void unbind(T target) {
    target.thred_product_layout = null;
    target.thred_class_image = null;
    target.thred_class_name = null;
    target.is_sale_icon = null;
  }
}
