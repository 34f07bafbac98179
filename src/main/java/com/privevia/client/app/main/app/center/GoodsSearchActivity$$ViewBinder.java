/*
 * Connects GoodsSearchActivity to its layout. bind looks up six views by id in the source, casts
 * each one to its field's type and stores it on the target. It then gives the back button and the
 * right title text a click listener that calls target.setClick. unbind sets those six fields back
 * to null and does not remove the listeners.
 */
package com.privevia.client.app.main.app.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.ClearEditText;
import com.privevia.client.app.main.app.center.view.MeasureGridView;
import com.privevia.client.app.main.app.center.view.MeasureListView;

public class GoodsSearchActivity$$ViewBinder<T extends GoodsSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is not found in source. The quoted description
   * names the field or method in that error, and castView uses it again if the view is not of the
   * expected type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_search_grid, "field 'goods_search_grid'");
    target.goods_search_grid = (MeasureGridView) finder.castView(view, R.id.goods_search_grid, "field 'goods_search_grid'");
    view = finder.findRequiredView(source, R.id.goods_search_pio_list, "field 'goods_search_pio_list'");
    target.goods_search_pio_list = (ListView) finder.castView(view, R.id.goods_search_pio_list, "field 'goods_search_pio_list'");
    view = finder.findRequiredView(source, R.id.goods_search_scroll, "field 'goods_search_scroll'");
    target.goods_search_scroll = (ScrollView) finder.castView(view, R.id.goods_search_scroll, "field 'goods_search_scroll'");
    view = finder.findRequiredView(source, R.id.top_title_left_edit, "field 'top_title_left_edit'");
    target.top_title_left_edit = (ClearEditText) finder.castView(view, R.id.top_title_left_edit, "field 'top_title_left_edit'");
    view = finder.findRequiredView(source, R.id.goods_search_grid_layout, "field 'goods_search_grid_layout'");
    target.goods_search_grid_layout = (LinearLayout) finder.castView(view, R.id.goods_search_grid_layout, "field 'goods_search_grid_layout'");
    view = finder.findRequiredView(source, R.id.goods_search_list, "field 'goods_search_list'");
    target.goods_search_list = (MeasureListView) finder.castView(view, R.id.goods_search_list, "field 'goods_search_list'");
    view = finder.findRequiredView(source, R.id.top_title_right_text, "method 'setClick'");
    // DebouncingOnClickListener passes only the first of a burst of rapid clicks on to doClick, so
    // a double tap does not start two searches or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.setClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'setClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.setClick(v);
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared, so a target used after unbind holds null views.
   */
  @Override public void unbind(T target) {
    target.goods_search_grid = null;
    target.goods_search_pio_list = null;
    target.goods_search_scroll = null;
    target.top_title_left_edit = null;
    target.goods_search_grid_layout = null;
    target.goods_search_list = null;
  }
}
