/*
 * Looks up the four views of a points detail row, stores them in the holder's fields, and clears
 * those fields again on unbind.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class IntegralDetailsAdapter$HolderView$$ViewBinder<T extends IntegralDetailsAdapter.HolderView>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView finds each view and fails with an error naming the field when the row layout
   * lacks that id; castView then casts the view to the field's declared type, TextView or
   * ImageView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.item_balancedetails_balance_tv, "field 'item_balancedetails_balance_tv'");
    target.item_balancedetails_balance_tv = finder.castView(view, com.privevia.client.app.main.R.id.item_balancedetails_balance_tv, "field 'item_balancedetails_balance_tv'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.item_balancedetails_ordernum_tv, "field 'item_balancedetails_ordernum_tv'");
    target.item_balancedetails_ordernum_tv = finder.castView(view, com.privevia.client.app.main.R.id.item_balancedetails_ordernum_tv, "field 'item_balancedetails_ordernum_tv'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.item_balancedetails_time_tv, "field 'item_balancedetails_time_tv'");
    target.item_balancedetails_time_tv = finder.castView(view, com.privevia.client.app.main.R.id.item_balancedetails_time_tv, "field 'item_balancedetails_time_tv'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.item_balancedetails_img, "field 'item_balancedetails_img'");
    target.item_balancedetails_img = finder.castView(view, com.privevia.client.app.main.R.id.item_balancedetails_img, "field 'item_balancedetails_img'");
  }

  /**
   * Setting all four references to null lets the row views be collected even if the holder lives
   * longer than they do.
   */
  @Override public void unbind(T target) {
    target.item_balancedetails_balance_tv = null;
    target.item_balancedetails_ordernum_tv = null;
    target.item_balancedetails_time_tv = null;
    target.item_balancedetails_img = null;
  }
}
