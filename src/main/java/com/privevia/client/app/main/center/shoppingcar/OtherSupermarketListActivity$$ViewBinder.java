/*
 * Wires an OtherSupermarketListActivity to its layout. bind looks up the title text and the list
 * view by id, stores them in the activity's fields, and sends debounced clicks on the left button
 * to returnMethod. unbind clears both fields so the activity no longer holds those views.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class OtherSupermarketListActivity$$ViewBinder<T extends OtherSupermarketListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.supermarket_listview, "field 'supermarket_listview'");
    target.supermarket_listview = finder.castView(view, R.id.supermarket_listview, "field 'supermarket_listview'");
    // The left button is looked up only to attach its listener and no field keeps it, so unbind
    // has nothing to clear for it.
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
    target.top_title_content = null;
    target.supermarket_listview = null;
  }
}
