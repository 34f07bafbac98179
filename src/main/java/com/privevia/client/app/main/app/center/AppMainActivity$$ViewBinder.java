/*
 * Binds six views from AppMainActivity's layout to its fields by id, and wires the guide image's
 * click to firstClick. bind looks up each view with findRequiredView, which fails using the quoted
 * text when the id is absent from the layout, and then casts the view to the field's type. unbind
 * clears the same six fields.
 */
package com.privevia.client.app.main.app.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class AppMainActivity$$ViewBinder<T extends AppMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
    target.first_bgImv = finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
    // The debouncing listener drops rapid repeat clicks, so firstClick runs once per tap burst
    // rather than recycling the bitmap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.firstClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classRadio, "field 'classRadio'");
    target.classRadio = finder.castView(view, R.id.classRadio, "field 'classRadio'");
    view = finder.findRequiredView(source, R.id.personalCenter, "field 'personalCenter'");
    target.personalCenter = finder.castView(view, R.id.personalCenter, "field 'personalCenter'");
    view = finder.findRequiredView(source, R.id.work_tip, "field 'work_tip'");
    target.work_tip = finder.castView(view, R.id.work_tip, "field 'work_tip'");
    view = finder.findRequiredView(source, R.id.shoppingCart, "field 'shoppingCart'");
    target.shoppingCart = finder.castView(view, R.id.shoppingCart, "field 'shoppingCart'");
    view = finder.findRequiredView(source, R.id.appIndexRadio, "field 'appIndexRadio'");
    target.appIndexRadio = finder.castView(view, R.id.appIndexRadio, "field 'appIndexRadio'");
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays attached to
   * the view.
   */
  @Override public void unbind(T target) {
    target.first_bgImv = null;
    target.classRadio = null;
    target.personalCenter = null;
    target.work_tip = null;
    target.shoppingCart = null;
    target.appIndexRadio = null;
  }
}
