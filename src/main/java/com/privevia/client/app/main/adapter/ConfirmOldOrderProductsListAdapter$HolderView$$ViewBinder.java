/*
 * Fills the five @Bind fields of the row holder of ConfirmOldOrderProductsListAdapter. bind finds
 * each id in the row, casts it to the field's type and assigns it, failing with the field's name
 * if an id is missing. unbind sets the same five fields back to null. ButterKnife.bind in
 * HolderView locates this class by its name.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ConfirmOldOrderProductsListAdapter$HolderView$$ViewBinder<T extends ConfirmOldOrderProductsListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_name_tv, "field 'product_name_tv'");
    target.product_name_tv = finder.castView(view, R.id.product_name_tv, "field 'product_name_tv'");
    view = finder.findRequiredView(source, R.id.prodcut_icon, "field 'prodcut_icon'");
    target.prodcut_icon = finder.castView(view, R.id.prodcut_icon, "field 'prodcut_icon'");
    view = finder.findRequiredView(source, R.id.shop_price_tv, "field 'shop_price_tv'");
    target.shop_price_tv = finder.castView(view, R.id.shop_price_tv, "field 'shop_price_tv'");
    view = finder.findRequiredView(source, R.id.standard_count, "field 'standard_count'");
    target.standard_count = finder.castView(view, R.id.standard_count, "field 'standard_count'");
    view = finder.findRequiredView(source, R.id.product_layout, "field 'product_layout'");
    target.product_layout = finder.castView(view, R.id.product_layout, "field 'product_layout'");
  }

  @Override public void unbind(T target) {
    target.product_name_tv = null;
    target.prodcut_icon = null;
    target.shop_price_tv = null;
    target.standard_count = null;
    target.product_layout = null;
  }
}
