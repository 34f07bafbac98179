/*
 * Finds the activity's back image and list by id and stores them in its fields. Clicks on the
 * image go to leftOnClick through a debouncing listener. unbind clears both fields.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class FollowingActivity$$ViewBinder<T extends FollowingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout. The description string is
    // used in that error.
    view = finder.findRequiredView(source, R.id.leftmageView, "field 'leftmageView' and method 'leftOnClick'");
    target.leftmageView = finder.castView(view, R.id.leftmageView, "field 'leftmageView'");
    // The debouncing listener ignores rapid repeat clicks, so finish() is not triggered twice by
    // one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.leftOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.followingListView, "field 'followingListView'");
    target.followingListView = finder.castView(view, R.id.followingListView, "field 'followingListView'");
  }

  /**
   * Nulling the fields drops the references to the views.
   */
  @Override public void unbind(T target) {
    target.leftmageView = null;
    target.followingListView = null;
  }
}
