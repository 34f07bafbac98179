/*
 * Looks up the single adv_image view for an AppIndexAdvListAdapter.ViewHolder and nulls it on
 * unbind. ButterKnife throws if the row lacks that id or the view has another type.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class AppIndexAdvListAdapter$ViewHolder$$ViewBinder<T extends AppIndexAdvListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adv_image, "field 'adv_image'");
    target.adv_image = finder.castView(view, R.id.adv_image, "field 'adv_image'");
  }

  @Override public void unbind(T target) {
    target.adv_image = null;
  }
}
