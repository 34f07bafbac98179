/*
 * Binds the three TextViews and the ImageView of MemberBrowseListTopAdapter.HolderView from an
 * inflated row and sets them to null on unbind.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class MemberBrowseListTopAdapter$HolderView$$ViewBinder<T extends MemberBrowseListTopAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consignee_phone, "field 'consignee_phone'");
    target.consignee_phone = (TextView) finder.castView(view, R.id.consignee_phone, "field 'consignee_phone'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = (TextView) finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = (TextView) finder.castView(view, R.id.address_tv, "field 'address_tv'");
    // The status mark must be an ImageView in the layout. A missing id or a different view type
    // makes the binding throw, and the message names the field.
    view = finder.findRequiredView(source, R.id.address_choose_status, "field 'address_choose_status'");
    target.address_choose_status = (ImageView) finder.castView(view, R.id.address_choose_status, "field 'address_choose_status'");
  }

  /**
   * After unbind the holder keeps no view references, so the adapter must not write through it
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.consignee_phone = null;
    target.consignee_name = null;
    target.address_tv = null;
    target.address_choose_status = null;
  }
}
