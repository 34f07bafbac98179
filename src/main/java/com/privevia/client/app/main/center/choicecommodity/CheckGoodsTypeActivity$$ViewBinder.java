/*
 * Connects CheckGoodsTypeActivity's annotated view fields and click methods to the inflated
 * layout. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it on the target. For four ids it also attaches a click listener that forwards to the
 * activity's handler, and unbind clears the stored fields afterwards. bind must run after the
 * layout exists, because every lookup is required and fails when its id is absent.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every field and
 * handler is reached through target.
 */
public class CheckGoodsTypeActivity$$ViewBinder<T extends CheckGoodsTypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and the single view variable is reused for each
   * lookup, so each listener is attached to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so the error for a missing id
    // reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.jianImageView, "field 'jianImageView' and method 'subtractOnClick'");
    target.jianImageView = finder.castView(view, R.id.jianImageView, "field 'jianImageView'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, and only then forwards the view to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.subtractOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsnameTextView, "field 'goodsnameTextView'");
    target.goodsnameTextView = finder.castView(view, R.id.goodsnameTextView, "field 'goodsnameTextView'");
    view = finder.findRequiredView(source, R.id.sizeTextView, "field 'sizeTextView'");
    target.sizeTextView = finder.castView(view, R.id.sizeTextView, "field 'sizeTextView'");
    view = finder.findRequiredView(source, R.id.tishiTextView, "field 'tishiTextView'");
    target.tishiTextView = finder.castView(view, R.id.tishiTextView, "field 'tishiTextView'");
    view = finder.findRequiredView(source, R.id.numTextView, "field 'numTextView'");
    target.numTextView = finder.castView(view, R.id.numTextView, "field 'numTextView'");
    view = finder.findRequiredView(source, R.id.promotionImageView, "field 'promotionImageView'");
    target.promotionImageView = finder.castView(view, R.id.promotionImageView, "field 'promotionImageView'");
    // The layout id and the field name differ here, because top_title_content is stored as
    // topTextView.
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'topTextView'");
    target.topTextView = finder.castView(view, R.id.top_title_content, "field 'topTextView'");
    view = finder.findRequiredView(source, R.id.sizeGridView, "field 'sizeGridView'");
    target.sizeGridView = finder.castView(view, R.id.sizeGridView, "field 'sizeGridView'");
    view = finder.findRequiredView(source, R.id.jiaImageView, "field 'jiaImageView' and method 'addOnClick'");
    target.jiaImageView = finder.castView(view, R.id.jiaImageView, "field 'jiaImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centerTextView, "field 'centerTextView'");
    target.centerTextView = finder.castView(view, R.id.centerTextView, "field 'centerTextView'");
    view = finder.findRequiredView(source, R.id.colorGridView, "field 'colorGridView'");
    target.colorGridView = finder.castView(view, R.id.colorGridView, "field 'colorGridView'");
    view = finder.findRequiredView(source, R.id.addCarButton, "field 'addCarButton' and method 'addCarOnClick'");
    target.addCarButton = finder.castView(view, R.id.addCarButton, "field 'addCarButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addCarOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unitTextView, "field 'unitTextView'");
    target.unitTextView = finder.castView(view, R.id.unitTextView, "field 'unitTextView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
    // right_button is bound to a TextView field, so the cast succeeds only if the layout declares
    // a TextView or a subclass of it under that id.
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightTextView'");
    target.rightTextView = finder.castView(view, R.id.right_button, "field 'rightTextView'");
    view = finder.findRequiredView(source, R.id.goodsImageView, "field 'goodsImageView'");
    target.goodsImageView = finder.castView(view, R.id.goodsImageView, "field 'goodsImageView'");
    view = finder.findRequiredView(source, R.id.colorTextView, "field 'colorTextView'");
    target.colorTextView = finder.castView(view, R.id.colorTextView, "field 'colorTextView'");
    view = finder.findRequiredView(source, R.id.unitpriceTextView, "field 'unitpriceTextView'");
    target.unitpriceTextView = finder.castView(view, R.id.unitpriceTextView, "field 'unitpriceTextView'");
    // left_button gets only a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnOnClick(p0);
      }
    });
  }

  /**
   * Nulls each stored view reference so the activity no longer holds the views, while the
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.jianImageView = null;
    target.goodsnameTextView = null;
    target.sizeTextView = null;
    target.tishiTextView = null;
    target.numTextView = null;
    target.promotionImageView = null;
    target.topTextView = null;
    target.sizeGridView = null;
    target.jiaImageView = null;
    target.centerTextView = null;
    target.colorGridView = null;
    target.addCarButton = null;
    target.unitTextView = null;
    target.priceTextView = null;
    target.rightTextView = null;
    target.goodsImageView = null;
    target.colorTextView = null;
    target.unitpriceTextView = null;
  }
}
