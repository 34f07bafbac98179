/*
 * Wires ChangeLocationActivity's views for ButterKnife. bind looks up each view by resource id in
 * the source, casts it into the matching target field, and attaches debounced click listeners that
 * forward to the activity's handler methods; unbind clears the same six fields. bind must run
 * before any of those fields or handlers are used, and unbind resets only the fields, not the
 * listeners.
 */
package com.privevia.client.app.main.local.orientation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

public class ChangeLocationActivity$$ViewBinder<T extends com.privevia.client.app.main.local.orientation.ChangeLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so each id here must exist in the layout; the quoted
    // text names the field or method involved.
    view = finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.cityTv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.searchKey_input, "field 'searchKey_input'");
    target.searchKey_input = finder.castView(view, R.id.searchKey_input, "field 'searchKey_input'");
    view = finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
    target.downImage = finder.castView(view, R.id.downImage, "field 'downImage'");
    view = finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
    target.searchLin = finder.castView(view, R.id.searchLin, "field 'searchLin'");
    // This one view both fills cityLIin and forwards its clicks to cityClick, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.cityLIin, "field 'cityLIin' and method 'cityClick'");
    target.cityLIin = finder.castView(view, R.id.cityLIin, "field 'cityLIin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView1, "field 'listView'");
    // changeSearchSure and location_layout only get click listeners and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.changeSearchSure, "method 'searchSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchSure(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_layout, "method 'toLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cityTv = null;
    target.searchKey_input = null;
    target.downImage = null;
    target.searchLin = null;
    target.cityLIin = null;
    target.listView = null;
  }
}
