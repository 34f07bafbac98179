/*
 * Puts the one text view of a goods search suggestion row into its holder's field and releases it
 * again: ButterKnife.bind on the holder reaches this binder, and unbind sets the field to null so
 * the holder stops referencing the row's view.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class GoodsSearchListAdapter$ViewHolder$$ViewBinder<T extends GoodsSearchListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.adapter_goods_search_list_text, "field 'adapter_goods_search_list_text'");
    target.adapter_goods_search_list_text = finder.castView(view, com.privevia.client.app.main.R.id.adapter_goods_search_list_text, "field 'adapter_goods_search_list_text'");
  }

  @Override public void unbind(T target) {
    target.adapter_goods_search_list_text = null;
  }
}
