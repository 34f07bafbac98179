/*
 * Puts the product detail screen's layout views into the activity's fields and connects three
 * clickable views to its handler methods. unbind clears those fields again. bind looks up each
 * view by resource id through the Finder and casts it to the field's declared type. Each lookup
 * gets a field or method name, which the Finder uses to describe a missing view. unbind should
 * follow a matching bind; it sets the nineteen view fields to null but leaves the click listeners
 * on their views.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class GoodsDetailActivity$$ViewBinder<T extends com.privevia.client.app.main.center.choicecommodity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the Finder searches, normally the activity itself. findRequiredView
   * fails with the given description when the id is not in the layout, so a wrong id shows up here
   * and not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused as scratch for every lookup; only the cast result is stored in the
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.shoppriceTextView, "field 'shoppriceTextView'");
    target.shoppriceTextView = finder.castView(view, R.id.shoppriceTextView, "field 'shoppriceTextView'");
    view = finder.findRequiredView(source, R.id.paramTextView, "field 'paramTextView'");
    target.paramTextView = finder.castView(view, R.id.paramTextView, "field 'paramTextView'");
    view = finder.findRequiredView(source, R.id.unitTextView, "field 'unitTextView'");
    target.unitTextView = finder.castView(view, R.id.unitTextView, "field 'unitTextView'");
    view = finder.findRequiredView(source, R.id.haibaoLayout, "field 'haibaoLayout'");
    target.haibaoLayout = finder.castView(view, R.id.haibaoLayout, "field 'haibaoLayout'");
    view = finder.findRequiredView(source, R.id.goodsTipTv, "field 'goodsTipTv'");
    target.goodsTipTv = finder.castView(view, R.id.goodsTipTv, "field 'goodsTipTv'");
    view = finder.findRequiredView(source, R.id.haibaonameTextView, "field 'haibaonameTextView'");
    target.haibaonameTextView = finder.castView(view, R.id.haibaonameTextView, "field 'haibaonameTextView'");
    view = finder.findRequiredView(source, R.id.goodsnameTextView, "field 'goodsnameTextView'");
    target.goodsnameTextView = finder.castView(view, R.id.goodsnameTextView, "field 'goodsnameTextView'");
    view = finder.findRequiredView(source, R.id.topViewPager, "field 'topViewPager'");
    target.topViewPager = finder.castView(view, R.id.topViewPager, "field 'topViewPager'");
    view = finder.findRequiredView(source, R.id.unit_measure, "field 'unit_measure'");
    target.unit_measure = finder.castView(view, R.id.unit_measure, "field 'unit_measure'");
    view = finder.findRequiredView(source, R.id.goodsdescriptionTextView, "field 'goodsdescriptionTextView'");
    target.goodsdescriptionTextView = finder.castView(view, R.id.goodsdescriptionTextView, "field 'goodsdescriptionTextView'");
    view = finder.findRequiredView(source, R.id.goodsdetails_activity_no, "field 'goodsdetails_activity_no'");
    target.goodsdetails_activity_no = finder.castView(view, R.id.goodsdetails_activity_no, "field 'goodsdetails_activity_no'");
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.goodscountEditText, "field 'goodscountEditText'");
    target.goodscountEditText = finder.castView(view, R.id.goodscountEditText, "field 'goodscountEditText'");
    view = finder.findRequiredView(source, R.id.sizeTextView, "field 'sizeTextView'");
    target.sizeTextView = finder.castView(view, R.id.sizeTextView, "field 'sizeTextView'");
    view = finder.findRequiredView(source, R.id.addressTextView, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.addressTextView, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.haibaoImageView, "field 'haibaoImageView'");
    target.haibaoImageView = finder.castView(view, R.id.haibaoImageView, "field 'haibaoImageView'");
    view = finder.findRequiredView(source, R.id.cartnumTextView, "field 'cartnumTextView'");
    target.cartnumTextView = finder.castView(view, R.id.cartnumTextView, "field 'cartnumTextView'");
    view = finder.findRequiredView(source, R.id.pageindexTextView, "field 'pageindexTextView'");
    target.pageindexTextView = finder.castView(view, R.id.pageindexTextView, "field 'pageindexTextView'");
    view = finder.findRequiredView(source, R.id.oldpriceTextView, "field 'oldpriceTextView'");
    target.oldpriceTextView = finder.castView(view, R.id.oldpriceTextView, "field 'oldpriceTextView'");
    // The three clickable views are looked up but not stored in any field; they only receive a
    // listener that forwards the click to the named method on the target.
    view = finder.findRequiredView(source, R.id.leftImageView, "method 'returnOnClick'");
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnOnClick(p0);
      }
    });
    // The add-to-cart button leads to addGouwuche, which starts the login, dealer and quantity
    // checks before any cart request.
    view = finder.findRequiredView(source, R.id.addcarButton, "method 'addGouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addGouwuche(p0);
      }
    });
    // A tap on the cart badge area leads to cartnumOnClick, which opens the cart or sends the user
    // to log in first.
    view = finder.findRequiredView(source, R.id.cartnumLayout, "method 'cartnumOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cartnumOnClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the listeners set in bind stay on their views and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.shoppriceTextView = null;
    target.paramTextView = null;
    target.unitTextView = null;
    target.haibaoLayout = null;
    target.goodsTipTv = null;
    target.haibaonameTextView = null;
    target.goodsnameTextView = null;
    target.topViewPager = null;
    target.unit_measure = null;
    target.goodsdescriptionTextView = null;
    target.goodsdetails_activity_no = null;
    target.bottomLayout = null;
    target.goodscountEditText = null;
    target.sizeTextView = null;
    target.addressTextView = null;
    target.haibaoImageView = null;
    target.cartnumTextView = null;
    target.pageindexTextView = null;
    target.oldpriceTextView = null;
  }
}
