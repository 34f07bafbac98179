/*
 * Attaches the goods-list screen's views to the fields of target by id and connects four of them
 * to its click handlers. bind looks up each required view in source, casts it into the field of
 * the same role, and wraps the click handlers searchClick, artnumOnClick, scanCodeClick and
 * leftClick in debounced listeners. unbind sets the same fifteen fields back to null. bind has to
 * run before the screen touches any of these fields, and nothing should read them after unbind.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

public class InternalGoodsActivity$$ViewBinder<T extends InternalGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field and, where one exists, the click method.
   * findRequiredView reports a missing id as an error that quotes this description, so a layout
   * lacking any of these views fails during bind rather than with a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its cast, while
    // view still refers to that same widget.
    View view;
    view = finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'searchClick'");
    target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
    // The debouncing listener drops a repeat tap that arrives right after the previous one, so a
    // double tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_gridview, "field 'search_gridview'");
    target.search_gridview = finder.castView(view, R.id.search_gridview, "field 'search_gridview'");
    view = finder.findRequiredView(source, R.id.nodata_messageImageView, "field 'nodata_messageImageView'");
    target.nodata_messageImageView = finder.castView(view, R.id.nodata_messageImageView, "field 'nodata_messageImageView'");
    view = finder.findRequiredView(source, R.id.artnumTextView, "field 'artnumTextView'");
    target.artnumTextView = finder.castView(view, R.id.artnumTextView, "field 'artnumTextView'");
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
    view = finder.findRequiredView(source, R.id.screenLayout, "field 'screenLayout'");
    target.screenLayout = finder.castView(view, R.id.screenLayout, "field 'screenLayout'");
    view = finder.findRequiredView(source, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    target.nodata_messageLayout = finder.castView(view, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    view = finder.findRequiredView(source, R.id.artnumImageView, "field 'artnumImageView' and method 'artnumOnClick'");
    target.artnumImageView = finder.castView(view, R.id.artnumImageView, "field 'artnumImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.artnumOnClick(p0);
      }
    });
    // The view with id internalgoodsListView lands in the pullToRefreshView field. The activity
    // keeps its own internalgoodsListView field for the inner list, taken later from this view.
    view = finder.findRequiredView(source, R.id.internalgoodsListView, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.internalgoodsListView, "field 'pullToRefreshView'");
    view = finder.findRequiredView(source, R.id.nodata_messageTextView, "field 'nodata_messageTextView'");
    target.nodata_messageTextView = finder.castView(view, R.id.nodata_messageTextView, "field 'nodata_messageTextView'");
    view = finder.findRequiredView(source, R.id.search_textView1, "field 'search_textView1'");
    target.search_textView1 = finder.castView(view, R.id.search_textView1, "field 'search_textView1'");
    view = finder.findRequiredView(source, R.id.topLayout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.topLayout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.scanCodeLayout, "field 'scanCodeLayout' and method 'scanCodeClick'");
    target.scanCodeLayout = finder.castView(view, R.id.scanCodeLayout, "field 'scanCodeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanCodeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_bottomLin, "field 'progress_bottomLin'");
    target.progress_bottomLin = finder.castView(view, R.id.progress_bottomLin, "field 'progress_bottomLin'");
    view = finder.findRequiredView(source, R.id.leftImageView, "field 'leftImageView' and method 'leftClick'");
    target.leftImageView = finder.castView(view, R.id.leftImageView, "field 'leftImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.searchLayout = null;
    target.search_gridview = null;
    target.nodata_messageImageView = null;
    target.artnumTextView = null;
    target.top_tv = null;
    target.screenLayout = null;
    target.nodata_messageLayout = null;
    target.artnumImageView = null;
    target.pullToRefreshView = null;
    target.nodata_messageTextView = null;
    target.search_textView1 = null;
    target.topLayout = null;
    target.scanCodeLayout = null;
    target.progress_bottomLin = null;
    target.leftImageView = null;
  }
}
