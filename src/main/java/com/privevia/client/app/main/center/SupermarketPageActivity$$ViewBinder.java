/*
 * Connects SupermarketPageActivity's annotated fields and click methods to the views of its
 * inflated layout. bind looks up each id in source through the ButterKnife Finder and writes the
 * cast view into the matching target field. For five ids it also installs a click listener that
 * forwards to an activity method. unbind later clears every field it filled. bind must run after
 * the layout is set, because each lookup is required.
 */
package com.privevia.client.app.main.center;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.utils.AlwaysMarqueeScrollView;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomScrollView;
import com.privevia.client.app.main.utils.Gallery3DView;

/**
 * Holds no state of its own: all results are written straight into the target activity's
 * package-visible fields, so those fields must not be private.
 */
public class SupermarketPageActivity$$ViewBinder<T extends SupermarketPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view and assigns it in turn; the single local view is reused for every lookup.
   * The first id absent from source stops binding with an exception, so any fields after it in
   * this order stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout. The
    // quoted description names the field so the error message shows which binding broke.
    view = finder.findRequiredView(source, R.id.supermarket_moreLin, "field 'supermarket_moreLin'");
    // castView converts to the declared field type, here LinearLayout, and reports the same
    // description if the view found has another class.
    target.supermarket_moreLin = finder.castView(view, R.id.supermarket_moreLin, "field 'supermarket_moreLin'");
    view = finder.findRequiredView(source, R.id.supermarket_name_textview, "field 'supermarket_name_textview'");
    target.supermarket_name_textview = finder.castView(view, R.id.supermarket_name_textview, "field 'supermarket_name_textview'");
    view = finder.findRequiredView(source, R.id.supermarketpage_gridView1, "field 'supermarketpage_gridView1'");
    target.supermarketpage_gridView1 = finder.castView(view, R.id.supermarketpage_gridView1, "field 'supermarketpage_gridView1'");
    view = finder.findRequiredView(source, R.id.supermarketpage_gridView, "field 'supermarketpage_gridView'");
    target.supermarketpage_gridView = finder.castView(view, R.id.supermarketpage_gridView, "field 'supermarketpage_gridView'");
    view = finder.findRequiredView(source, R.id.pageLayout, "field 'pageLayout'");
    target.pageLayout = finder.castView(view, R.id.pageLayout, "field 'pageLayout'");
    view = finder.findRequiredView(source, R.id.activity_supermarket_nameTextView, "field 'activity_supermarket_nameTextView'");
    target.activity_supermarket_nameTextView = finder.castView(view, R.id.activity_supermarket_nameTextView, "field 'activity_supermarket_nameTextView'");
    view = finder.findRequiredView(source, R.id.supermarketpage_customScrollView, "field 'supermarketpage_customScrollView'");
    target.supermarketpage_customScrollView = finder.castView(view, R.id.supermarketpage_customScrollView, "field 'supermarketpage_customScrollView'");
    view = finder.findRequiredView(source, R.id.refresh_root, "field 'refresh_root'");
    target.refresh_root = finder.castView(view, R.id.refresh_root, "field 'refresh_root'");
    view = finder.findRequiredView(source, R.id.activity_supermarket_sale_title, "field 'activity_supermarket_sale_title'");
    target.activity_supermarket_sale_title = finder.castView(view, R.id.activity_supermarket_sale_title, "field 'activity_supermarket_sale_title'");
    view = finder.findRequiredView(source, R.id.activity_supermarket_icon, "field 'activity_supermarket_icon'");
    target.activity_supermarket_icon = finder.castView(view, R.id.activity_supermarket_icon, "field 'activity_supermarket_icon'");
    view = finder.findRequiredView(source, R.id.supermarketpage_viewpager, "field 'supermarketpage_viewpager'");
    target.supermarketpage_viewpager = finder.castView(view, R.id.supermarketpage_viewpager, "field 'supermarketpage_viewpager'");
    view = finder.findRequiredView(source, R.id.banner_LinearLayout, "field 'banner_LinearLayout'");
    target.banner_LinearLayout = finder.castView(view, R.id.banner_LinearLayout, "field 'banner_LinearLayout'");
    view = finder.findRequiredView(source, R.id.poster_title_textview, "field 'poster_title_textview'");
    target.poster_title_textview = finder.castView(view, R.id.poster_title_textview, "field 'poster_title_textview'");
    view = finder.findRequiredView(source, R.id.top_viewpager, "field 'top_viewpager'");
    target.top_viewpager = finder.castView(view, R.id.top_viewpager, "field 'top_viewpager'");
    view = finder.findRequiredView(source, R.id.supermarket_poster, "field 'supermarket_poster'");
    target.supermarket_poster = finder.castView(view, R.id.supermarket_poster, "field 'supermarket_poster'");
    view = finder.findRequiredView(source, R.id.top_viewgroup, "field 'top_viewgroup'");
    target.top_viewgroup = finder.castView(view, R.id.top_viewgroup, "field 'top_viewgroup'");
    view = finder.findRequiredView(source, R.id.sendToAddress, "field 'sendToAddress'");
    target.sendToAddress = finder.castView(view, R.id.sendToAddress, "field 'sendToAddress'");
    // search_layout is bound twice, as a field and as a click source, so its description names
    // both the field and toSearch.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'search_layout' and method 'toSearch'");
    target.search_layout = finder.castView(view, R.id.search_layout, "field 'search_layout'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing the
    // view to the activity. Two fast taps therefore open SearchActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSearch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poster_layout, "field 'poster_layout'");
    target.poster_layout = finder.castView(view, R.id.poster_layout, "field 'poster_layout'");
    // Click-only binding: the view must still exist in the layout, but no activity field keeps a
    // reference to it.
    view = finder.findRequiredView(source, R.id.choose_address_button, "method 'chooseAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_supermarket_moreTView, "method 'supermarketMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.supermarketMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_supermarket_lin, "method 'supermarket_lin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.supermarket_lin(p0);
      }
    });
  }

  /**
   * Nulls the same fields bind assigned so the activity no longer refers to its views. The click
   * listeners set in bind stay on those views.
   */
  @Override public void unbind(T target) {
    target.supermarket_moreLin = null;
    target.supermarket_name_textview = null;
    target.supermarketpage_gridView1 = null;
    target.supermarketpage_gridView = null;
    target.pageLayout = null;
    target.activity_supermarket_nameTextView = null;
    target.supermarketpage_customScrollView = null;
    target.refresh_root = null;
    target.activity_supermarket_sale_title = null;
    target.activity_supermarket_icon = null;
    target.supermarketpage_viewpager = null;
    target.banner_LinearLayout = null;
    target.poster_title_textview = null;
    target.top_viewpager = null;
    target.supermarket_poster = null;
    target.top_viewgroup = null;
    target.sendToAddress = null;
    target.search_layout = null;
    target.poster_layout = null;
  }
}
