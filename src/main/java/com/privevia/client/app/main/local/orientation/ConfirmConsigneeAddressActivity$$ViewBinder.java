/*
 * Connects ConfirmConsigneeAddressActivity's view fields and click handlers to the views of its
 * inflated layout. It uses ButterKnife's Finder to look up each view by resource id and cast it to
 * the field's type. bind must run after the layout is set, because every lookup is required, and
 * the description string passed with each id names the field or method in the failure message when
 * the id is absent. unbind clears the same fourteen fields but leaves the click listeners on the
 * views.
 */
package com.privevia.client.app.main.local.orientation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;

/**
 * The bound T accepts the activity or any subclass, so the subclass's fields and handler methods
 * are reached through the same target.
 */
public class ConfirmConsigneeAddressActivity$$ViewBinder<T extends ConfirmConsigneeAddressActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener below is attached to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    // cityLIin is both stored as a field and given a click handler, which is why its lookup
    // description mentions both.
    view = finder.findRequiredView(source, R.id.cityLIin, "field 'cityLIin' and method 'cityClick'");
    target.cityLIin = finder.castView(view, R.id.cityLIin, "field 'cityLIin'");
    // The debouncing listener collapses rapid repeated taps into a single doClick call, so
    // cityClick does not open the dialog twice for a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cityClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
    target.downImage = finder.castView(view, R.id.downImage, "field 'downImage'");
    view = finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.cityTv, "field 'cityTv'");
    // right_button and searchLayout (further down) both route to the same changeLocation handler.
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'changeLocation'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeLocation(p0);
        }
      });
    // left_button calls exitApp, which finishes the activity.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'exitApp'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.exitApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.advertPager, "field 'advertPager'");
    target.advertPager = finder.castView(view, R.id.advertPager, "field 'advertPager'");
    // first_bgImv is a full-size overlay view; tapping it hides it through firstClick.
    view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
    target.first_bgImv = finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.firstClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
    target.searchLin = finder.castView(view, R.id.searchLin, "field 'searchLin'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    target.memberBrowse_listview = finder.castView(view, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    // Tapping location_layout calls locationAgin, which either opens the store list or restarts
    // location, depending on the activity's state.
    view = finder.findRequiredView(source, R.id.location_layout, "field 'location_layout' and method 'locationAgin'");
    target.location_layout = finder.castView(view, R.id.location_layout, "field 'location_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.locationAgin(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_label, "field 'address_label'");
    target.address_label = finder.castView(view, R.id.address_label, "field 'address_label'");
    // call_service_line and searchLayout are looked up only to attach listeners; they have no
    // fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.serviceOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.searchLayout, "method 'changeLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeLocation(p0);
        }
      });
  }

  /**
   * Nulling the fields releases the activity's references to the views; any code that reads these
   * fields after this point sees null.
   */
  @Override public void unbind(T target) {
    target.bottomLayout = null;
    target.cityLIin = null;
    target.downImage = null;
    target.cityTv = null;
    target.right_button = null;
    target.left_button = null;
    target.advertPager = null;
    target.first_bgImv = null;
    target.searchLin = null;
    target.top_title_content = null;
    target.memberBrowse_listview = null;
    target.location_tv = null;
    target.location_layout = null;
    target.address_label = null;
  }
}
