/*
 * Connects the activity's five view fields to views found by id in the given source, and routes
 * clicks on three of them to activity methods. The top text calls exitCurrentActivity, the
 * add-address text calls createAddress, and the current-address text calls useCurrentAddress.
 * unbind sets the same five fields back to null and leaves the click listeners on the views.
 */
package com.privevia.client.app.main.app.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class LocationDataActivity$$ViewBinder<T extends LocationDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view variable is reused for every lookup. findRequiredView fails when an id is
   * missing from the source, so the layout must contain all five ids. The quoted descriptions only
   * appear in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_text, "field 'top_text' and method 'exitCurrentActivity'");
    target.top_text = finder.castView(view, R.id.top_text, "field 'top_text'");
    // The debouncing listener suppresses a rapid repeat click, so one tap calls
    // exitCurrentActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exitCurrentActivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_address_layout, "field 'no_address_layout'");
    target.no_address_layout = finder.castView(view, R.id.no_address_layout, "field 'no_address_layout'");
    view = finder.findRequiredView(source, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    target.memberBrowse_listview = finder.castView(view, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    view = finder.findRequiredView(source, R.id.add_address_textview, "field 'add_address_textview' and method 'createAddress'");
    target.add_address_textview = finder.castView(view, R.id.add_address_textview, "field 'add_address_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_address_textview, "field 'current_address_textview' and method 'useCurrentAddress'");
    target.current_address_textview = finder.castView(view, R.id.current_address_textview, "field 'current_address_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.useCurrentAddress(p0);
      }
    });
  }

  /**
   * Called after bind; clearing the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.top_text = null;
    target.no_address_layout = null;
    target.memberBrowse_listview = null;
    target.add_address_textview = null;
    target.current_address_textview = null;
  }
}
