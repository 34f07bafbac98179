/*
 * Binds the balance screen's views to the activity's fields by id and attaches debounced click
 * handlers that call the activity's handler methods. The activity must call bind before it touches
 * any of these fields, which is why its onCreate binds before initData. ButterKnife's
 * findRequiredView throws when an id is missing from the layout, so the layout and these ids must
 * stay in step.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

public class BalanceDetailsActivity$$ViewBinder<T extends BalanceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.balancedetails_price_tv, "field 'balancedetails_price_tv'");
    target.balancedetails_price_tv = finder.castView(view, R.id.balancedetails_price_tv, "field 'balancedetails_price_tv'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.balancedetails_name_tv, "field 'balancedetails_name_tv'");
    target.balancedetails_name_tv = finder.castView(view, R.id.balancedetails_name_tv, "field 'balancedetails_name_tv'");
    view = finder.findRequiredView(source, R.id.balance_ListView, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.balance_ListView, "field 'pullToRefreshView'");
    // One lookup gives both the stored field and the view that gets the recharge click listener.
    view = finder.findRequiredView(source, R.id.balancedetails_recharge_tv, "field 'balancedetails_recharge_tv' and method 'deposOnClick'");
    target.balancedetails_recharge_tv = finder.castView(view, R.id.balancedetails_recharge_tv, "field 'balancedetails_recharge_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deposOnClick(p0);
        }
      });
    // The back button and the service line only get listeners and are not stored in fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.returnMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.serviceOnClick(p0);
        }
      });
  }

  /**
   * Clears only the five stored fields; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.balancedetails_price_tv = null;
    target.top_title_content = null;
    target.balancedetails_name_tv = null;
    target.pullToRefreshView = null;
    target.balancedetails_recharge_tv = null;
  }
}
