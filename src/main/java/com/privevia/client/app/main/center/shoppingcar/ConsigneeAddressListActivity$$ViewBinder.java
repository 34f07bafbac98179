/*
 * Binds the address list and title views of ConsigneeAddressListActivity by resource id, and sends
 * left-button clicks to returnMethod through a debouncing listener. unbind nulls the two bound
 * view fields.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ConsigneeAddressListActivity$$ViewBinder<T extends ConsigneeAddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_listview, "field 'address_listview'");
    target.address_listview = finder.castView(view, R.id.address_listview, "field 'address_listview'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // The left button is looked up only to attach the listener, so unbind has no field to clear
    // for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnMethod(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.address_listview = null;
    target.top_title_content = null;
  }
}
