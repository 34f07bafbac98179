/*
 * Connects the seven views of an AppIndexSaleGoodsAdapter.ViewHolder to an inflated sale-goods
 * item and releases them on unbind. ButterKnife.bind on the holder finds this class by its name,
 * so the ids and field names must match the holder's @Bind lines, including the prodcut_layout
 * spelling.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class AppIndexSaleGoodsAdapter$ViewHolder$$ViewBinder<T extends AppIndexSaleGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and cast in turn. A missing id or wrong view type throws at that field with
   * the quoted description, after the earlier fields have been filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prodcut_layout, "field 'prodcut_layout'");
    target.prodcut_layout = finder.castView(view, R.id.prodcut_layout, "field 'prodcut_layout'");
    view = finder.findRequiredView(source, R.id.activity_image, "field 'activity_image'");
    target.activity_image = finder.castView(view, R.id.activity_image, "field 'activity_image'");
    view = finder.findRequiredView(source, R.id.goods_old_price, "field 'goods_old_price'");
    target.goods_old_price = finder.castView(view, R.id.goods_old_price, "field 'goods_old_price'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_price_unit, "field 'goods_price_unit'");
    target.goods_price_unit = finder.castView(view, R.id.goods_price_unit, "field 'goods_price_unit'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goods_image, "field 'goods_image'");
    view = finder.findRequiredView(source, R.id.goods_size, "field 'goods_size'");
    target.goods_size = finder.castView(view, R.id.goods_size, "field 'goods_size'");
  }

  /**
   * Nulls all seven fields so the holder drops its references to the item's views.
   */
  @Override public void unbind(T target) {
    target.prodcut_layout = null;
    target.activity_image = null;
    target.goods_old_price = null;
    target.goods_name = null;
    target.goods_price_unit = null;
    target.goods_image = null;
    target.goods_size = null;
  }
}
