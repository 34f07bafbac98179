/*
 * Binds the activity's title text and list view to its fields and routes clicks on the left button
 * to returnMethod. The click goes through a DebouncingOnClickListener, which ButterKnife uses to
 * ignore rapid repeat clicks.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class GiftCardActivity$$ViewBinder<T extends GiftCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = (View) finder.findRequiredView(source, R.id.gift_card_listview, "field 'gift_card_listview'");
    target.gift_card_listview = (ListView) finder.castView(view, R.id.gift_card_listview, "field 'gift_card_listview'");
    view = (View) finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
  }

  /**
   * Only the two view fields are cleared; the listener on the left button stays attached to that
   * view.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.gift_card_listview = null;
  }
}
