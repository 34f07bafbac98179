/*
 * Connects each view in the product detail layout to a field of the target activity, attaches
 * click handlers to some of those views, and later clears the fields. bind finds every view by id
 * in the source and casts it to the field's declared type before assigning it. Views tied to a
 * handler also get a debouncing click listener that passes the clicked view on to the matching
 * target method. unbind undoes only the field assignments.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class NewGoodsDetailActivity$$ViewBinder<T extends NewGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the inflated layout makes bind throw
   * rather than leave a field null. The quoted text names the field or method for that error
   * message. The local variable view is reused throughout, so each setOnClickListener call applies
   * to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_address1, "field 'goods_address1'");
    // castView converts the found view to the field's declared type, here a TextView. If the
    // layout holds a different widget class, the cast fails and bind throws.
    target.goods_address1 = finder.castView(view, R.id.goods_address1, "field 'goods_address1'");
    view = finder.findRequiredView(source, R.id.goodsdetails_activity_no, "field 'goodsdetails_activity_no'");
    target.goodsdetails_activity_no = finder.castView(view, R.id.goodsdetails_activity_no, "field 'goodsdetails_activity_no'");
    view = finder.findRequiredView(source, R.id.goods_address, "field 'goods_address'");
    target.goods_address = finder.castView(view, R.id.goods_address, "field 'goods_address'");
    // This view is both a field and the minus button, which is why its lookup description also
    // names the method subGoods.
    view = finder.findRequiredView(source, R.id.goods_jian, "field 'goods_jian' and method 'subGoods'");
    target.goods_jian = finder.castView(view, R.id.goods_jian, "field 'goods_jian'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread. Near-simultaneous taps therefore reach the target method only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view, passed unchanged to the target's handler.
          target.subGoods(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.activi_detail_rl, "field 'activi_detail_rl'");
    target.activi_detail_rl = finder.castView(view, R.id.activi_detail_rl, "field 'activi_detail_rl'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.activi_img, "field 'activi_img'");
    target.activi_img = finder.castView(view, R.id.activi_img, "field 'activi_img'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.goods_description, "field 'goods_description'");
    target.goods_description = finder.castView(view, R.id.goods_description, "field 'goods_description'");
    view = finder.findRequiredView(source, R.id.topViewPager, "field 'topViewPager'");
    target.topViewPager = finder.castView(view, R.id.topViewPager, "field 'topViewPager'");
    view = finder.findRequiredView(source, R.id.pageindexTextView, "field 'pageindexTextView'");
    target.pageindexTextView = finder.castView(view, R.id.pageindexTextView, "field 'pageindexTextView'");
    view = finder.findRequiredView(source, R.id.goodsname, "field 'goodsname'");
    target.goodsname = finder.castView(view, R.id.goodsname, "field 'goodsname'");
    view = finder.findRequiredView(source, R.id.goods_price1, "field 'goods_price1'");
    target.goods_price1 = finder.castView(view, R.id.goods_price1, "field 'goods_price1'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.collect_text, "field 'collect_text'");
    target.collect_text = finder.castView(view, R.id.collect_text, "field 'collect_text'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goods_count'");
    target.goods_count = finder.castView(view, R.id.goods_count, "field 'goods_count'");
    // Tapping the favourite row calls collectGoods, and the debounce keeps one burst of taps from
    // sending two collect requests.
    view = finder.findRequiredView(source, R.id.collect_rl, "field 'collect_rl' and method 'collectGoods'");
    target.collect_rl = finder.castView(view, R.id.collect_rl, "field 'collect_rl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.collectGoods(p0);
        }
      });
    // The plus button is both a field and the trigger for addGoods.
    view = finder.findRequiredView(source, R.id.goods_jia, "field 'goods_jia' and method 'addGoods'");
    target.goods_jia = finder.castView(view, R.id.goods_jia, "field 'goods_jia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addGoods(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_goods_count, "field 'add_goods_count'");
    target.add_goods_count = finder.castView(view, R.id.add_goods_count, "field 'add_goods_count'");
    view = finder.findRequiredView(source, R.id.goodsname1, "field 'goodsname1'");
    target.goodsname1 = finder.castView(view, R.id.goodsname1, "field 'goodsname1'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    // The views from here on are bound only for click handling. They have no field on the target,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.leftImageView, "method 'returnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.returnOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.goods_detail_rl, "method 'goodDetailsOnClick1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goodDetailsOnClick1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftImageView1, "method 'returnOnClick1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.returnOnClick1(p0);
        }
      });
    // The add-to-cart button is looked up only to attach addGouwuche.
    view = finder.findRequiredView(source, R.id.addcarButton, "method 'addGouwuche'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addGouwuche(p0);
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null, so the target stops holding the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.goods_address1 = null;
    target.goodsdetails_activity_no = null;
    target.goods_address = null;
    target.goods_jian = null;
    target.bottomLayout = null;
    target.activi_detail_rl = null;
    target.goods_price = null;
    target.activi_img = null;
    target.rl = null;
    target.goods_description = null;
    target.topViewPager = null;
    target.pageindexTextView = null;
    target.goodsname = null;
    target.goods_price1 = null;
    target.ll = null;
    target.collect_text = null;
    target.goods_count = null;
    target.collect_rl = null;
    target.goods_jia = null;
    target.add_goods_count = null;
    target.goodsname1 = null;
    target.tishi = null;
  }
}
