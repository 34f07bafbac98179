/*
 * Looks up eight views in a red packet row (five TextViews, two LinearLayouts and one ImageView)
 * and stores each one in the matching field of MyRedPacketAdapter.HolderView. unbind sets every
 * one of those fields back to null. The lookups run in a fixed order, and the first missing id or
 * wrong view type stops binding with an exception that names the field.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class MyRedPacketAdapter$HolderView$$ViewBinder<T extends MyRedPacketAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myredpacket_item_price_TextView, "field 'myredpacket_item_price_TextView'");
    target.myredpacket_item_price_TextView = (TextView) finder.castView(view, R.id.myredpacket_item_price_TextView, "field 'myredpacket_item_price_TextView'");
    view = finder.findRequiredView(source, R.id.redpacket_statuslin, "field 'redpacket_statuslin'");
    // redpacket_statuslin and back_rl are cast to LinearLayout, and the adapter swaps their
    // background drawables.
    target.redpacket_statuslin = (LinearLayout) finder.castView(view, R.id.redpacket_statuslin, "field 'redpacket_statuslin'");
    view = finder.findRequiredView(source, R.id.myredpacket_item_TextView, "field 'myredpacket_item_TextView'");
    target.myredpacket_item_TextView = (TextView) finder.castView(view, R.id.myredpacket_item_TextView, "field 'myredpacket_item_TextView'");
    view = finder.findRequiredView(source, R.id.myredpacket_item_time_TextView, "field 'myredpacket_item_time_TextView'");
    target.myredpacket_item_time_TextView = (TextView) finder.castView(view, R.id.myredpacket_item_time_TextView, "field 'myredpacket_item_time_TextView'");
    view = finder.findRequiredView(source, R.id.myredpacket_item_bonus_nameTextView, "field 'myredpacket_item_bonus_nameTextView'");
    target.myredpacket_item_bonus_nameTextView = (TextView) finder.castView(view, R.id.myredpacket_item_bonus_nameTextView, "field 'myredpacket_item_bonus_nameTextView'");
    view = finder.findRequiredView(source, R.id.myredpacket_item_pricemark_TextView, "field 'myredpacket_item_pricemark_TextView'");
    target.myredpacket_item_pricemark_TextView = (TextView) finder.castView(view, R.id.myredpacket_item_pricemark_TextView, "field 'myredpacket_item_pricemark_TextView'");
    view = finder.findRequiredView(source, R.id.back_rl, "field 'back_rl'");
    target.back_rl = (LinearLayout) finder.castView(view, R.id.back_rl, "field 'back_rl'");
    view = finder.findRequiredView(source, R.id.myredpacket_item_checked_img, "field 'myredpacket_item_checked_img'");
    // The checked image is the ImageView that the adapter fills from bonus_img through
    // BitmapUtils, or with the default drawable.
    target.myredpacket_item_checked_img = (ImageView) finder.castView(view, R.id.myredpacket_item_checked_img, "field 'myredpacket_item_checked_img'");
  }

  /**
   * Clears the same eight fields that bind set, so none of them still refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.myredpacket_item_price_TextView = null;
    target.redpacket_statuslin = null;
    target.myredpacket_item_TextView = null;
    target.myredpacket_item_time_TextView = null;
    target.myredpacket_item_bonus_nameTextView = null;
    target.myredpacket_item_pricemark_TextView = null;
    target.back_rl = null;
    target.myredpacket_item_checked_img = null;
  }
}
