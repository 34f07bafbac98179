/*
 * Looks up the dealer name view and the goods count view in an inflated row and casts them into
 * HolderView's fields; findRequiredView fails when either id is missing from the layout. unbind
 * sets both fields back to null, so the holder no longer refers to the row's views.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ShoppingCarDealerListAdapter$HolderView$$ViewBinder<T extends ShoppingCarDealerListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.supermarket_name_tv, "field 'supermarket_name_tv'");
    target.supermarket_name_tv = finder.castView(view, R.id.supermarket_name_tv, "field 'supermarket_name_tv'");
    view = finder.findRequiredView(source, R.id.shopping_car_count, "field 'shopping_car_count'");
    target.shopping_car_count = finder.castView(view, R.id.shopping_car_count, "field 'shopping_car_count'");
  }

  @Override public void unbind(T target) {
    target.supermarket_name_tv = null;
    target.shopping_car_count = null;
  }
}
