/*
 * Binds and releases the three views of GoodsSearchGridAdapter.ViewHolder, a vertical divider, a
 * bottom divider and a text label. bind assigns them from the inflated cell, and unbind sets them
 * back to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

/**
 * T is bounded by the holder, so the holder's package-private fields can be assigned directly.
 */
public class GoodsSearchGridAdapter$ViewHolder$$ViewBinder<T extends GoodsSearchGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails, naming the field, if the cell layout lacks that id, and castView
   * fails if the view type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_goods_search_grid_line, "field 'adapter_goods_search_grid_line'");
    target.adapter_goods_search_grid_line = finder.castView(view, R.id.adapter_goods_search_grid_line, "field 'adapter_goods_search_grid_line'");
    view = finder.findRequiredView(source, R.id.adapter_goods_search_grid_btm_line, "field 'adapter_goods_search_grid_btm_line'");
    target.adapter_goods_search_grid_btm_line = finder.castView(view, R.id.adapter_goods_search_grid_btm_line, "field 'adapter_goods_search_grid_btm_line'");
    view = finder.findRequiredView(source, R.id.adapter_goods_search_grid_text, "field 'adapter_goods_search_grid_text'");
    target.adapter_goods_search_grid_text = finder.castView(view, R.id.adapter_goods_search_grid_text, "field 'adapter_goods_search_grid_text'");
  }

  /**
   * Clears the same three fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.adapter_goods_search_grid_line = null;
    target.adapter_goods_search_grid_btm_line = null;
    target.adapter_goods_search_grid_text = null;
  }
}
