/*
 * Wires CreateAddressActivity's layout to the activity. bind looks up each required view in the
 * source by its resource id, casts it to the field's declared type and stores it on the target. It
 * also attaches debounced click listeners for the back, confirm and map buttons. unbind clears the
 * view fields so the activity no longer holds them, while the listeners stay on the views. The
 * text passed with each lookup names the field or methods that need the view, and ButterKnife uses
 * it in the error it raises when a required view is absent or has the wrong type.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

/**
 * T is CreateAddressActivity or a subclass, so the fields assigned below must stay non-private in
 * that activity for this class in the same package to write them.
 */
public class CreateAddressActivity$$ViewBinder<T extends com.privevia.client.app.main.yijianxiadan.location.CreateAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, so
    // every field assigned here is non-null once bind returns.
    view = (View) finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = (View) finder.findRequiredView(source, R.id.detail_address_tv, "field 'detail_address_tv'");
    // The layout must declare detail_address_tv, and likewise consignee_name, as a
    // NoEmojiEditText, or castView fails while bind runs.
    target.detail_address_tv = (NoEmojiEditText) finder.castView(view, R.id.detail_address_tv, "field 'detail_address_tv'");
    view = (View) finder.findRequiredView(source, R.id.city_tv, "field 'city_tv'");
    target.city_tv = (TextView) finder.castView(view, R.id.city_tv, "field 'city_tv'");
    view = (View) finder.findRequiredView(source, R.id.district_tv, "field 'district_tv'");
    target.district_tv = (TextView) finder.castView(view, R.id.district_tv, "field 'district_tv'");
    // One lookup serves the field and both click handlers, which is why the description names all
    // three.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button', method 'returnMethod', and method 'returnView'");
    target.left_button = (ImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
    // DebouncingOnClickListener ignores a repeat click until the first has been dispatched, so a
    // quick double tap runs the handlers once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Both methods are bound to left_button, so each tap calls returnMethod first and then
          // returnView.
          target.returnMethod(p0);
          target.returnView(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = (NoEmojiEditText) finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = (View) finder.findRequiredView(source, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    target.conginee_address_tv = (TextView) finder.castView(view, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    view = (View) finder.findRequiredView(source, R.id.street_tv, "field 'street_tv'");
    target.street_tv = (TextView) finder.castView(view, R.id.street_tv, "field 'street_tv'");
    view = (View) finder.findRequiredView(source, R.id.adressTextView, "field 'adressTextView'");
    target.adressTextView = (TextView) finder.castView(view, R.id.adressTextView, "field 'adressTextView'");
    view = (View) finder.findRequiredView(source, R.id.consignee_tel, "field 'consignee_tel'");
    target.consignee_tel = (EditText) finder.castView(view, R.id.consignee_tel, "field 'consignee_tel'");
    view = (View) finder.findRequiredView(source, R.id.province_tv, "field 'province_tv'");
    target.province_tv = (TextView) finder.castView(view, R.id.province_tv, "field 'province_tv'");
    // confirm_button has no field, and neither does to_map_getaddress; their views are looked up
    // only to attach listeners.
    view = (View) finder.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.confirm(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.to_map_getaddress, "method 'toMapGetAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toMapGetAddress(p0);
        }
      });
  }

  /**
   * Only the fields are reset; the listeners set in bind remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.detail_address_tv = null;
    target.city_tv = null;
    target.district_tv = null;
    target.left_button = null;
    target.consignee_name = null;
    target.conginee_address_tv = null;
    target.street_tv = null;
    target.adressTextView = null;
    target.consignee_tel = null;
    target.province_tv = null;
  }
}
