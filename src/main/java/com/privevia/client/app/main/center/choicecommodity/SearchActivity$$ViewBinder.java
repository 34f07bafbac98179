/*
 * Connects SearchActivity's annotated fields and click handlers to the views of its inflated
 * layout, and later releases those field references. bind looks up each view by id in source,
 * casts it to the field's declared type and stores it on the target, attaching debounced click
 * listeners that forward to conformClick, leftClick and clearhistoryClick; unbind clears the same
 * fields.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class SearchActivity$$ViewBinder<T extends com.privevia.client.app.main.center.choicecommodity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every one of these views must exist in the layout before bind can finish.
    view = finder.findRequiredView(source, R.id.hotLayout, "field 'hotLayout'");
    target.hotLayout = finder.castView(view, R.id.hotLayout, "field 'hotLayout'");
    view = finder.findRequiredView(source, R.id.historyLayout, "field 'historyLayout'");
    target.historyLayout = finder.castView(view, R.id.historyLayout, "field 'historyLayout'");
    view = finder.findRequiredView(source, R.id.tipLayout, "field 'tipLayout'");
    target.tipLayout = finder.castView(view, R.id.tipLayout, "field 'tipLayout'");
    view = finder.findRequiredView(source, R.id.conformTv, "field 'conformTv' and method 'conformClick'");
    target.conformTv = finder.castView(view, R.id.conformTv, "field 'conformTv'");
    // The listener goes on the same view just cast into conformTv; DebouncingOnClickListener drops
    // repeated clicks that arrive before the previous one has been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.conformClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keywordsEt, "field 'keywordsEt'");
    target.keywordsEt = finder.castView(view, R.id.keywordsEt, "field 'keywordsEt'");
    view = finder.findRequiredView(source, R.id.historylistView, "field 'historylistView'");
    target.historylistView = finder.castView(view, R.id.historylistView, "field 'historylistView'");
    view = finder.findRequiredView(source, R.id.searchScrollView, "field 'searchScrollView'");
    target.searchScrollView = finder.castView(view, R.id.searchScrollView, "field 'searchScrollView'");
    // No castView is needed here because bottomView is declared as a plain View.
    target.bottomView = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    view = finder.findRequiredView(source, R.id.tipListView, "field 'tipListView'");
    target.tipListView = finder.castView(view, R.id.tipListView, "field 'tipListView'");
    view = finder.findRequiredView(source, R.id.hotGridView, "field 'hotGridView'");
    target.hotGridView = finder.castView(view, R.id.hotGridView, "field 'hotGridView'");
    view = finder.findRequiredView(source, R.id.leftImageView, "field 'leftImageView' and method 'leftClick'");
    target.leftImageView = finder.castView(view, R.id.leftImageView, "field 'leftImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.leftClick(p0);
      }
    });
    // clearhistoryTv has only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.clearhistoryTv, "method 'clearhistoryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clearhistoryClick(p0);
      }
    });
  }

  /**
   * Nulls each field set in bind; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.hotLayout = null;
    target.historyLayout = null;
    target.tipLayout = null;
    target.conformTv = null;
    target.keywordsEt = null;
    target.historylistView = null;
    target.searchScrollView = null;
    target.bottomView = null;
    target.tipListView = null;
    target.hotGridView = null;
    target.leftImageView = null;
  }
}
