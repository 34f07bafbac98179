/*
 * Wires the nearby-store screen's views into the activity and releases them again. bind looks up
 * four required views by id and casts each into its field. It adds debouncing click listeners, so
 * the right button calls changeLocation and the left button calls returnView. unbind nulls the
 * same four fields, which drops the activity's view references once the screen is torn down.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.CustomListView;

public class YiJianSLActivity$$ViewBinder<T extends com.privevia.client.app.main.yijianxiadan.location.YiJianSLActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'changeLocation'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap
    // opens the location screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'returnView'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    // The left button gets its own debouncing listener, so a quick double tap calls returnView,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.supermarketList, "field 'supermarketList'");
    target.supermarketList = finder.castView(view, R.id.supermarketList, "field 'supermarketList'");
  }

  @Override
  public void unbind(T target) {
    target.right_button = null;
    target.left_button = null;
    target.top_title_content = null;
    target.supermarketList = null;
  }
}
