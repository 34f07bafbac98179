/*
 * Fills the four TextView fields of MemberBrowseListAdapter.HolderView from an inflated row and
 * clears them again. The holder's constructor reaches this binder through ButterKnife.bind, and
 * after that the adapter can write text into the fields.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class MemberBrowseListAdapter$HolderView$$ViewBinder<T extends MemberBrowseListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the row and names the field in the message.
    // castView throws if the view it finds is not a TextView.
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = (TextView) finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = finder.findRequiredView(source, R.id.supermarket_count, "field 'supermarket_count'");
    target.supermarket_count = (TextView) finder.castView(view, R.id.supermarket_count, "field 'supermarket_count'");
    view = finder.findRequiredView(source, R.id.consignee_phone, "field 'consignee_phone'");
    target.consignee_phone = (TextView) finder.castView(view, R.id.consignee_phone, "field 'consignee_phone'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = (TextView) finder.castView(view, R.id.address_tv, "field 'address_tv'");
  }

  @Override public void unbind(T target) {
    target.consignee_name = null;
    target.supermarket_count = null;
    target.consignee_phone = null;
    target.address_tv = null;
  }
}
