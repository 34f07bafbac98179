/*
 * ButterKnife view binder for the product grid's HolderView. bind looks up each of the three
 * required views by id in the inflated item and casts it into the matching holder field, and
 * unbind clears those fields again.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class SupermarketGridViewAdapter$HolderView$$ViewBinder<T extends SupermarketGridViewAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the field description names
   * the holder field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_supermarketpage_gridview_img, "field 'item_supermarketpage_gridview_img'");
    target.item_supermarketpage_gridview_img = finder.castView(view, R.id.item_supermarketpage_gridview_img, "field 'item_supermarketpage_gridview_img'");
    view = finder.findRequiredView(source, R.id.item_supermarketpage_gridview_name_tv, "field 'item_supermarketpage_gridview_name_tv'");
    target.item_supermarketpage_gridview_name_tv = finder.castView(view, R.id.item_supermarketpage_gridview_name_tv, "field 'item_supermarketpage_gridview_name_tv'");
    view = finder.findRequiredView(source, R.id.item_supermarketpage_gridview_namedetails_tv, "field 'item_supermarketpage_gridview_namedetails_tv'");
    target.item_supermarketpage_gridview_namedetails_tv = finder.castView(view, R.id.item_supermarketpage_gridview_namedetails_tv, "field 'item_supermarketpage_gridview_namedetails_tv'");
  }

  /**
   * Clears the holder's references so the item views can be released.
   */
  @Override public void unbind(T target) {
    target.item_supermarketpage_gridview_img = null;
    target.item_supermarketpage_gridview_name_tv = null;
    target.item_supermarketpage_gridview_namedetails_tv = null;
  }
}
