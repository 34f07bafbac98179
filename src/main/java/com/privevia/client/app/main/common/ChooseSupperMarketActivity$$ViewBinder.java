/*
 * Connects the supermarket-chooser screen's views to the activity's fields and handlers. bind
 * looks up each required view by id in source, casts it into the matching field of target, and
 * attaches a listener that forwards clicks to the target's method. unbind clears those fields
 * again, so bind must run before the activity touches its views.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ChooseSupperMarketActivity$$ViewBinder<T extends ChooseSupperMarketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the description text in its message, so
    // a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.supermarket_button, "field 'supermarket_button' and method 'chooseSuperMarket'");
    target.supermarket_button = finder.castView(view, R.id.supermarket_button, "field 'supermarket_button'");
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a double tap calls chooseSuperMarket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseSuperMarket(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_button, "field 'area_button' and method 'chooseArea'");
    target.area_button = finder.castView(view, R.id.area_button, "field 'area_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseArea(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_button, "field 'city_button' and method 'chooseCity'");
    target.city_button = finder.castView(view, R.id.city_button, "field 'city_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseCity(p0);
      }
    });
    // The list gets a plain item-click listener, not a debounced one, and all four callback
    // arguments are passed through unchanged.
    view = finder.findRequiredView(source, R.id.supermarket_listview, "field 'supermarket_listview' and method 'itemClick'");
    target.supermarket_listview = finder.castView(view, R.id.supermarket_listview, "field 'supermarket_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    // The back button has no field, only a handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'backMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backMethod(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.supermarket_button = null;
    target.area_button = null;
    target.city_button = null;
    target.supermarket_listview = null;
  }
}
