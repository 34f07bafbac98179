/*
 * ButterKnife view binder for the supermarket list row. It casts four required views, the name and
 * distance texts, the logo and the activity image, into HolderView fields, and unbind sets all
 * four to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class SupermarketListAdapter$HolderView$$ViewBinder<T extends SupermarketListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires its id in the row layout. A missing view fails at bind time, not later
   * when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.distance_tv, "field 'distance_tv'");
    target.distance_tv = finder.castView(view, R.id.distance_tv, "field 'distance_tv'");
    view = finder.findRequiredView(source, R.id.supermarketicon, "field 'supermarketicon'");
    target.supermarketicon = finder.castView(view, R.id.supermarketicon, "field 'supermarketicon'");
    view = finder.findRequiredView(source, R.id.haibao_icon, "field 'haibao_icon'");
    target.haibao_icon = finder.castView(view, R.id.haibao_icon, "field 'haibao_icon'");
  }

  @Override public void unbind(T target) {
    target.address_tv = null;
    target.distance_tv = null;
    target.supermarketicon = null;
    target.haibao_icon = null;
  }
}
