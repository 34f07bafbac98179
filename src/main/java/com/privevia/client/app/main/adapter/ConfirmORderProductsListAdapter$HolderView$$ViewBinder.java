/*
 * Wires the row holder of ConfirmORderProductsListAdapter to its views. bind looks up each of nine
 * ids in the inflated row, casts the view to the type of the matching holder field and stores it.
 * unbind clears the same fields so the holder no longer keeps the views. ButterKnife.bind(this,
 * view) in HolderView finds this class by its name, so the class name, the holder's @Bind fields
 * and the ids here must stay in step.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ConfirmORderProductsListAdapter$HolderView$$ViewBinder<T extends ConfirmORderProductsListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with an error naming the field if an id is absent. Every id here must
   * therefore exist in the row layout, including both ploy_layout_one and ploy_layout_three.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_name_tv_three, "field 'product_name_tv_three'");
    // castView converts to the field's declared type, so a widget of another type fails at bind
    // time rather than when the field is first used.
    target.product_name_tv_three = finder.castView(view, R.id.product_name_tv_three, "field 'product_name_tv_three'");
    view = finder.findRequiredView(source, R.id.standard_order_count, "field 'standard_order_count'");
    target.standard_order_count = finder.castView(view, R.id.standard_order_count, "field 'standard_order_count'");
    view = finder.findRequiredView(source, R.id.product_name_order_tv, "field 'product_name_order_tv'");
    target.product_name_order_tv = finder.castView(view, R.id.product_name_order_tv, "field 'product_name_order_tv'");
    view = finder.findRequiredView(source, R.id.order_activity_image, "field 'order_activity_image'");
    target.order_activity_image = finder.castView(view, R.id.order_activity_image, "field 'order_activity_image'");
    view = finder.findRequiredView(source, R.id.shop_price_order_tv, "field 'shop_price_order_tv'");
    target.shop_price_order_tv = finder.castView(view, R.id.shop_price_order_tv, "field 'shop_price_order_tv'");
    view = finder.findRequiredView(source, R.id.ploy_gridView_three, "field 'ploy_gridView_three'");
    target.ploy_gridView_three = finder.castView(view, R.id.ploy_gridView_three, "field 'ploy_gridView_three'");
    view = finder.findRequiredView(source, R.id.prodcut_order_icon, "field 'prodcut_order_icon'");
    target.prodcut_order_icon = finder.castView(view, R.id.prodcut_order_icon, "field 'prodcut_order_icon'");
    view = finder.findRequiredView(source, R.id.ploy_layout_one, "field 'ploy_layout_one'");
    target.ploy_layout_one = finder.castView(view, R.id.ploy_layout_one, "field 'ploy_layout_one'");
    view = finder.findRequiredView(source, R.id.ploy_layout_three, "field 'ploy_layout_three'");
    target.ploy_layout_three = finder.castView(view, R.id.ploy_layout_three, "field 'ploy_layout_three'");
  }

  /**
   * Nulls exactly the nine fields that bind filled; nothing else in the holder is touched.
   */
  @Override public void unbind(T target) {
    target.product_name_tv_three = null;
    target.standard_order_count = null;
    target.product_name_order_tv = null;
    target.order_activity_image = null;
    target.shop_price_order_tv = null;
    target.ploy_gridView_three = null;
    target.prodcut_order_icon = null;
    target.ploy_layout_one = null;
    target.ploy_layout_three = null;
  }
}
