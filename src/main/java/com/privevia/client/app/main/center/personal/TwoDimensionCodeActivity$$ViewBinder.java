/*
 * Binds the title text and code image of the two-dimensional code screen into its activity. It
 * also routes left button clicks through a debouncing listener to leftOnClik. The left button is
 * not kept in a field, and unbind clears the two stored views.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class TwoDimensionCodeActivity$$ViewBinder<T extends TwoDimensionCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.tdc_image, "field 'tdc_image'");
    target.tdc_image = finder.castView(view, R.id.tdc_image, "field 'tdc_image'");
    // Only a listener is set on left_button, so the failure description names the method rather
    // than a field.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftOnClik(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.tdc_image = null;
  }
}
