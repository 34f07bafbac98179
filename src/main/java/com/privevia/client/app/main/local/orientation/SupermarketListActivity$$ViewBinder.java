/*
 * Connects the supermarket list screen's layout to its activity: bind looks up each view by
 * resource id, stores eight of them in the activity's fields and attaches click listeners that
 * call four of its handler methods, and unbind later drops the field references. bind must run
 * after the activity's content view is set, because every lookup here is required.
 */
package com.privevia.client.app.main.local.orientation;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class SupermarketListActivity$$ViewBinder<T extends SupermarketListActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source, using the description
   * string to name the field or method in the message; castView then converts the view to the
   * target field's type. The one local view is reused for each lookup, so every listener is
   * attached right after its own view is found.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.current_location_tv, "field 'current_location_tv'");
    target.current_location_tv = finder.castView(view, R.id.current_location_tv, "field 'current_location_tv'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'returnView'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    // Debouncing keeps a burst of taps from running returnView several times in a row; the same
    // holds for the other listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
    target.first_bgImv = finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.firstClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'changeLocation'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.advertPager, "field 'advertPager'");
    target.advertPager = finder.castView(view, R.id.advertPager, "field 'advertPager'");
    view = finder.findRequiredView(source, R.id.supermarketList, "field 'supermarketList'");
    target.supermarketList = finder.castView(view, R.id.supermarketList, "field 'supermarketList'");
    // advImageView gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.advImageView, "method 'advOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.advOnClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.current_location_tv = null;
    target.left_button = null;
    target.bottomLayout = null;
    target.top_title_content = null;
    target.first_bgImv = null;
    target.right_button = null;
    target.advertPager = null;
    target.supermarketList = null;
  }
}
