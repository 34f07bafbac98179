/*
 * Wires an IntegralDetailsActivity to its layout. bind looks up five views by id and stores them
 * in the activity's fields, then attaches debounced click listeners that forward to three of its
 * methods. unbind clears those five field references. bind must run after a layout holding all
 * these ids has been set, because every lookup is required to succeed.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

public class IntegralDetailsActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.IntegralDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.balance_ListView, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.balance_ListView, "field 'pullToRefreshView'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.balancedetails_price_tv, "field 'balancedetails_price_tv'");
    target.balancedetails_price_tv = finder.castView(view, R.id.balancedetails_price_tv, "field 'balancedetails_price_tv'");
    // This view is both a bound field and a click target, so the listener goes on the view just
    // fetched.
    view = finder.findRequiredView(source, R.id.balancedetails_recharge_tv, "field 'balancedetails_recharge_tv' and method 'deposOnClick'");
    target.balancedetails_recharge_tv = finder.castView(view, R.id.balancedetails_recharge_tv, "field 'balancedetails_recharge_tv'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's debounce
    // has reset, so rapid taps call deposOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deposOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.balancedetails_name_tv, "field 'balancedetails_name_tv'");
    target.balancedetails_name_tv = finder.castView(view, R.id.balancedetails_name_tv, "field 'balancedetails_name_tv'");
    // call_service_line and left_button are fetched only to attach listeners. No field keeps them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.serviceOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.pullToRefreshView = null;
    target.top_title_content = null;
    target.balancedetails_price_tv = null;
    target.balancedetails_recharge_tv = null;
    target.balancedetails_name_tv = null;
  }
}
