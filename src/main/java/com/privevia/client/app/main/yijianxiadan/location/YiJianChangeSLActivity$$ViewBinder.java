/*
 * Binds YiJianChangeSLActivity's title bar buttons, title and supermarket list to its fields and
 * sends debounced left_button clicks to back; unbind clears the four fields.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.CustomListView;

public class YiJianChangeSLActivity$$ViewBinder<T extends com.privevia.client.app.main.yijianxiadan.location.YiJianChangeSLActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // right_button is bound as a field but gets no listener here.
    view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = (ImageButton) finder.castView(view, R.id.right_button, "field 'right_button'");
    // This single lookup serves both the left_button field and the back handler.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'back'");
    target.left_button = (ImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // The layout must declare supermarketList as a CustomListView, or the cast fails while bind
    // runs.
    view = (View) finder.findRequiredView(source, R.id.supermarketList, "field 'supermarketList'");
    target.supermarketList = (CustomListView) finder.castView(view, R.id.supermarketList, "field 'supermarketList'");
  }

  /**
   * Only the fields are reset; the click listener stays on left_button.
   */
  @Override public void unbind(T target) {
    target.right_button = null;
    target.left_button = null;
    target.top_title_content = null;
    target.supermarketList = null;
  }
}
