/*
 * Attaches a PaymentMethodActivity to its layout: bind stores the list view and the title text in
 * the activity's fields and sends debounced left-button clicks to returnMethod, and unbind nulls
 * both fields.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class PaymentMethodActivity$$ViewBinder<T extends PaymentMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_listview, "field 'payment_listview'");
    target.payment_listview = finder.castView(view, R.id.payment_listview, "field 'payment_listview'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // Only a listener is attached to the left button. Each lookup is required, so bind fails if
    // the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnMethod(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.payment_listview = null;
    target.top_title_content = null;
  }
}
