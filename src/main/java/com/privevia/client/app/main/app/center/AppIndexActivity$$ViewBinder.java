/*
 * Binds the views of the home screen layout into the fields of an AppIndexActivity and clears them
 * again. bind finds each required view by its resource id through the Finder, casts it to the
 * field's type and stores it on the target. For three of these views it also installs a click
 * listener that passes the clicked view to a method on the target. unbind sets the same thirteen
 * fields back to null.
 */
package com.privevia.client.app.main.app.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.CustomScrollView;

public class AppIndexActivity$$ViewBinder<T extends com.privevia.client.app.main.app.center.AppIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView and castView throw when a view is missing or has the wrong
   * type, and the quoted text names the field or method in that error. The one local view is
   * reused for every lookup, so each listener must be attached right after its own lookup, before
   * view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_list, "field 'service_list'");
    target.service_list = (CustomGridView) finder.castView(view, R.id.service_list, "field 'service_list'");
    view = finder.findRequiredView(source, R.id.thred_adv, "field 'thred_adv'");
    target.thred_adv = (ImageView) finder.castView(view, R.id.thred_adv, "field 'thred_adv'");
    view = finder.findRequiredView(source, R.id.second_adv, "field 'second_adv'");
    target.second_adv = (ImageView) finder.castView(view, R.id.second_adv, "field 'second_adv'");
    view = finder.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'toSearch'");
    target.searchButton = (ImageView) finder.castView(view, R.id.searchButton, "field 'searchButton'");
    // DebouncingOnClickListener ignores clicks that come right after one it has accepted. doClick
    // then passes the clicked view to toSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSearch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner_LinearLayout, "field 'banner_LinearLayout'");
    target.banner_LinearLayout = (LinearLayout) finder.castView(view, R.id.banner_LinearLayout, "field 'banner_LinearLayout'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn'");
    target.search_btn = (RelativeLayout) finder.castView(view, R.id.search_btn, "field 'search_btn'");
    view = finder.findRequiredView(source, R.id.planning_list, "field 'planning_list'");
    target.planning_list = (CustomListView) finder.castView(view, R.id.planning_list, "field 'planning_list'");
    view = finder.findRequiredView(source, R.id.supermarketpage_customScrollView, "field 'supermarketpage_customScrollView'");
    target.supermarketpage_customScrollView = (CustomScrollView) finder.castView(view, R.id.supermarketpage_customScrollView, "field 'supermarketpage_customScrollView'");
    // This lookup also feeds a listener, so the same rule holds. The ImageView gets its click
    // handler before view moves on to frist_adv.
    view = finder.findRequiredView(source, R.id.adv_viewpager, "field 'adv_viewpager' and method 'advOnlyOneClick'");
    target.adv_viewpager = (ImageView) finder.castView(view, R.id.adv_viewpager, "field 'adv_viewpager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.advOnlyOneClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frist_adv, "field 'frist_adv'");
    target.frist_adv = (ImageView) finder.castView(view, R.id.frist_adv, "field 'frist_adv'");
    // The address TextView is cast and stored, and then gets a debounced listener that calls
    // chooseAddress with the clicked view.
    view = finder.findRequiredView(source, R.id.sendToAddress, "field 'sendToAddress' and method 'chooseAddress'");
    target.sendToAddress = (TextView) finder.castView(view, R.id.sendToAddress, "field 'sendToAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_root, "field 'refresh_root'");
    target.refresh_root = (RefreshableView) finder.castView(view, R.id.refresh_root, "field 'refresh_root'");
    view = finder.findRequiredView(source, R.id.products_list, "field 'products_list'");
    target.products_list = (CustomListView) finder.castView(view, R.id.products_list, "field 'products_list'");
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.service_list = null;
    target.thred_adv = null;
    target.second_adv = null;
    target.searchButton = null;
    target.banner_LinearLayout = null;
    target.search_btn = null;
    target.planning_list = null;
    target.supermarketpage_customScrollView = null;
    target.adv_viewpager = null;
    target.frist_adv = null;
    target.sendToAddress = null;
    target.refresh_root = null;
    target.products_list = null;
  }
}
