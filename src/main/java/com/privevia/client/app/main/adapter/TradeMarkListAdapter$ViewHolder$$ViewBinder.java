/*
 * Fills the seven view fields of a TradeMarkListAdapter.ViewHolder from an inflated row and nulls
 * them again on unbind. ButterKnife.bind reaches this class through its name. Each id and field
 * here therefore has to match the holder's @Bind declarations, and a renamed field must be changed
 * in both places.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class TradeMarkListAdapter$ViewHolder$$ViewBinder<T extends TradeMarkListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids are looked up one after another. The first id that is missing or has the wrong view type
   * makes ButterKnife throw with the quoted field description, leaving the earlier fields already
   * set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_price, "field 'product_price'");
    target.product_price = finder.castView(view, R.id.product_price, "field 'product_price'");
    view = finder.findRequiredView(source, R.id.add_shopping_card, "field 'add_shopping_card'");
    target.add_shopping_card = finder.castView(view, R.id.add_shopping_card, "field 'add_shopping_card'");
    view = finder.findRequiredView(source, R.id.shoppingcard_count, "field 'shoppingcard_count'");
    target.shoppingcard_count = finder.castView(view, R.id.shoppingcard_count, "field 'shoppingcard_count'");
    view = finder.findRequiredView(source, R.id.is_chuxiao, "field 'is_chuxiao'");
    target.is_chuxiao = finder.castView(view, R.id.is_chuxiao, "field 'is_chuxiao'");
    view = finder.findRequiredView(source, R.id.products_image, "field 'products_image'");
    target.products_image = finder.castView(view, R.id.products_image, "field 'products_image'");
    view = finder.findRequiredView(source, R.id.product_size, "field 'product_size'");
    target.product_size = finder.castView(view, R.id.product_size, "field 'product_size'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
    target.product_name = finder.castView(view, R.id.product_name, "field 'product_name'");
  }

  /**
   * Clears all seven references so the holder no longer points at the row's views. The views
   * themselves are untouched.
   */
  @Override public void unbind(T target) {
    target.product_price = null;
    target.add_shopping_card = null;
    target.shoppingcard_count = null;
    target.is_chuxiao = null;
    target.products_image = null;
    target.product_size = null;
    target.product_name = null;
  }
}
