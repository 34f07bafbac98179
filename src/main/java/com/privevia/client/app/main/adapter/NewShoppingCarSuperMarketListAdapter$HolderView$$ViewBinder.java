/*
 * Connects the nine view fields of a shopping-cart store row holder to the views in an inflated
 * row, and clears them again. The bind method looks up each id as a required view and casts it to
 * the field's declared type. A missing id or a view of the wrong type therefore fails during
 * binding rather than on first use. The unbind method nulls every field so the holder stops
 * referencing the row's views.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class NewShoppingCarSuperMarketListAdapter$HolderView$$ViewBinder<T extends NewShoppingCarSuperMarketListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup. Each field is assigned straight after its
    // own find, so the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.products_listview, "field 'products_listview'");
    target.products_listview = finder.castView(view, R.id.products_listview, "field 'products_listview'");
    view = finder.findRequiredView(source, R.id.activ_listview, "field 'activ_listview'");
    target.activ_listview = finder.castView(view, R.id.activ_listview, "field 'activ_listview'");
    view = finder.findRequiredView(source, R.id.activ_listview_title, "field 'activ_listview_title'");
    target.activ_listview_title = finder.castView(view, R.id.activ_listview_title, "field 'activ_listview_title'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.supermarket_open, "field 'supermarket_open'");
    target.supermarket_open = finder.castView(view, R.id.supermarket_open, "field 'supermarket_open'");
    view = finder.findRequiredView(source, R.id.supermarket_name, "field 'supermarket_name'");
    target.supermarket_name = finder.castView(view, R.id.supermarket_name, "field 'supermarket_name'");
    view = finder.findRequiredView(source, R.id.supermarket_check_box, "field 'supermarket_check_box'");
    target.supermarket_check_box = finder.castView(view, R.id.supermarket_check_box, "field 'supermarket_check_box'");
    view = finder.findRequiredView(source, R.id.goods_number, "field 'goods_number'");
    target.goods_number = finder.castView(view, R.id.goods_number, "field 'goods_number'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is reset here, so the two methods must be kept in step when a field
    // is added or removed.
    target.line = null;
    target.products_listview = null;
    target.activ_listview = null;
    target.activ_listview_title = null;
    target.line1 = null;
    target.supermarket_open = null;
    target.supermarket_name = null;
    target.supermarket_check_box = null;
    target.goods_number = null;
  }
}
