/*
 * Connects ChooseAddressMapActivity's view fields and click handlers to the views of its layout.
 * bind looks up each view by id through the Finder, casts it to the field's type and stores it on
 * the target. It also attaches debounced click listeners that forward to cityClick, useAddress and
 * searchAddress. unbind sets the same nine fields back to null, so bind must run before the
 * activity touches any of them and unbind only after it is done with them.
 */
package com.privevia.client.app.main.center.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

public class ChooseAddressMapActivity$$ViewBinder<T extends com.privevia.client.app.main.center.map.ChooseAddressMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted description when the id is absent from the layout, and
    // castView reports it when the view is not of the field's type, so each id here must exist in
    // the inflated layout with a matching widget class.
    view = (View) finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
    target.cityTv = (TextView) finder.castView(view, R.id.cityTv, "field 'cityTv'");
    view = (View) finder.findRequiredView(source, R.id.search_keyword_et, "field 'search_keyword_et'");
    target.search_keyword_et = (NoEmojiEditText) finder.castView(view, R.id.search_keyword_et, "field 'search_keyword_et'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.button1, "field 'requestLocButton'");
    target.requestLocButton = (Button) finder.castView(view, R.id.button1, "field 'requestLocButton'");
    view = (View) finder.findRequiredView(source, R.id.current_postion, "field 'current_postion'");
    target.current_postion = (TextView) finder.castView(view, R.id.current_postion, "field 'current_postion'");
    // One lookup serves both the cityLIin field and the cityClick handler, which is why its
    // description names both.
    view = (View) finder.findRequiredView(source, R.id.cityLIin, "field 'cityLIin' and method 'cityClick'");
    target.cityLIin = (LinearLayout) finder.castView(view, R.id.cityLIin, "field 'cityLIin'");
    // DebouncingOnClickListener suppresses a second click that arrives before the first one's
    // handling has finished, so rapid taps reach cityClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cityClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
    target.downImage = (ImageView) finder.castView(view, R.id.downImage, "field 'downImage'");
    view = (View) finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = (View) finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
    target.searchLin = (LinearLayout) finder.castView(view, R.id.searchLin, "field 'searchLin'");
    // use_current_address and right_button are looked up only to attach their click handlers; no
    // field keeps them, so unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.use_current_address, "method 'useAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.useAddress(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right_button, "method 'searchAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.searchAddress(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners attached in bind stay on their views.
    target.cityTv = null;
    target.search_keyword_et = null;
    target.listView = null;
    target.requestLocButton = null;
    target.current_postion = null;
    target.cityLIin = null;
    target.downImage = null;
    target.mMapView = null;
    target.searchLin = null;
  }
}
