/*
 * Fills and clears the four view fields of a ConsigneeAddressListAdapter row holder through
 * ButterKnife's Finder. The holder's constructor calls bind once for each inflated row, which
 * looks up each id in the row view and casts it to the field's type. unbind sets the same fields
 * back to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ConsigneeAddressListAdapter$HolderView$$ViewBinder<T extends ConsigneeAddressListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id must exist in the source view, because a required lookup throws when it is missing.
   * Each view must also be the declared widget type, or castView fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_layout, "field 'address_layout'");
    target.address_layout = (LinearLayout) finder.castView(view, R.id.address_layout, "field 'address_layout'");
    view = finder.findRequiredView(source, R.id.consignee_tel, "field 'consignee_tel'");
    target.consignee_tel = (TextView) finder.castView(view, R.id.consignee_tel, "field 'consignee_tel'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = (TextView) finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = finder.findRequiredView(source, R.id.consignee_address, "field 'consignee_address'");
    target.consignee_address = (TextView) finder.castView(view, R.id.consignee_address, "field 'consignee_address'");
  }

  @Override public void unbind(T target) {
    target.address_layout = null;
    target.consignee_tel = null;
    target.consignee_name = null;
    target.consignee_address = null;
  }
}
