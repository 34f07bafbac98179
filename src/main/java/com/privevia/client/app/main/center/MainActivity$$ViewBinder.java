/*
 * Binds seven views from MainActivity's layout into its fields, each by a required lookup followed
 * by a cast to the field's type. unbind sets the same seven fields back to null. MainActivity
 * calls bind right after setContentView, before it touches any of these fields.
 */
package com.privevia.client.app.main.center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class MainActivity$$ViewBinder<T extends com.privevia.client.app.main.center.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, instead of returning null, when the id is missing from source.
   * castView fails when the view is not of the field's type. The quoted string names the field in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.indexRadio, "field 'indexRadio'");
    target.indexRadio = (RadioButton) finder.castView(view, R.id.indexRadio, "field 'indexRadio'");
    // The console_line_bottom id feeds the mainLayout field, so the id and field names differ
    // here.
    view = (View) finder.findRequiredView(source, R.id.console_line_bottom, "field 'mainLayout'");
    target.mainLayout = (FrameLayout) finder.castView(view, R.id.console_line_bottom, "field 'mainLayout'");
    view = (View) finder.findRequiredView(source, R.id.shoppingCart, "field 'shoppingCart'");
    target.shoppingCart = (RadioButton) finder.castView(view, R.id.shoppingCart, "field 'shoppingCart'");
    view = (View) finder.findRequiredView(source, R.id.work_tip, "field 'work_tip'");
    target.work_tip = (TextView) finder.castView(view, R.id.work_tip, "field 'work_tip'");
    view = (View) finder.findRequiredView(source, R.id.serchRadio, "field 'serchRadio'");
    target.serchRadio = (RadioButton) finder.castView(view, R.id.serchRadio, "field 'serchRadio'");
    view = (View) finder.findRequiredView(source, R.id.personalCenter, "field 'personalCenter'");
    target.personalCenter = (RadioButton) finder.castView(view, R.id.personalCenter, "field 'personalCenter'");
    view = (View) finder.findRequiredView(source, R.id.classRadio, "field 'classRadio'");
    target.classRadio = (RadioButton) finder.castView(view, R.id.classRadio, "field 'classRadio'");
  }

  /**
   * Nulls all seven bound fields so the target no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.indexRadio = null;
    target.mainLayout = null;
    target.shoppingCart = null;
    target.work_tip = null;
    target.serchRadio = null;
    target.personalCenter = null;
    target.classRadio = null;
  }
}
