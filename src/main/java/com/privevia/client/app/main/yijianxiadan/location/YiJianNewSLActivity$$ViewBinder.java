/*
 * Wires the store-list screen's views into the activity and releases them again. bind finds each
 * required view by its id, casts it into the matching target field, and puts a debouncing click
 * listener on the left button that calls back. unbind sets the same four fields to null, so the
 * activity no longer references the views after teardown.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.CustomListView;

public class YiJianNewSLActivity$$ViewBinder<T extends com.privevia.client.app.main.yijianxiadan.location.YiJianNewSLActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'back'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    // The debouncing listener ignores further clicks until the current one is handled, so a rapid
    // double tap triggers back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.supermarketList, "field 'supermarketList'");
    target.supermarketList = finder.castView(view, R.id.supermarketList, "field 'supermarketList'");
  }

  @Override
  public void unbind(T target) {
    target.top_title_content = null;
    target.left_button = null;
    target.right_button = null;
    target.supermarketList = null;
  }
}
