/*
 * Generated ButterKnife binder for the sale-section row holder. bind looks up four views by id
 * inside the inflated row, casts each to its field's declared type and stores it on the holder.
 * unbind clears the same four fields so the holder stops pointing at the views.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.CustomGridView;

public class AppIndexSaleGoodsListAdapter$ViewHolder$$ViewBinder<T extends AppIndexSaleGoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.more_sale_ll, "field 'more_sale_ll'");
    target.more_sale_ll = finder.castView(view, R.id.more_sale_ll, "field 'more_sale_ll'");
    view = finder.findRequiredView(source, R.id.sale_goods_gridview, "field 'sale_goods_gridview'");
    target.sale_goods_gridview = finder.castView(view, R.id.sale_goods_gridview, "field 'sale_goods_gridview'");
    view = finder.findRequiredView(source, R.id.sale_title_view, "field 'sale_title_view'");
    target.sale_title_view = finder.castView(view, R.id.sale_title_view, "field 'sale_title_view'");
    view = finder.findRequiredView(source, R.id.more_sale_tv, "field 'more_sale_tv'");
    target.more_sale_tv = finder.castView(view, R.id.more_sale_tv, "field 'more_sale_tv'");
  }

  /**
   * Must null every field that bind set, so it changes in step with bind.
   */
  @Override public void unbind(T target) {
    target.more_sale_ll = null;
    target.sale_goods_gridview = null;
    target.sale_title_view = null;
    target.more_sale_tv = null;
  }
}
