/*
 * Binds the views of the address-change screen into the activity's fields and attaches its three
 * click handlers, then clears those fields again on unbind. bind looks up each required view in
 * the source by resource id, casts it to the type of the matching field and assigns it. The
 * left_button, create_button and confirm_button views get listeners that forward to returnView,
 * openCreateAddress and confirm. unbind nulls the eleven fields that bind assigned.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ChooseAddressActivity$$ViewBinder<T extends com.privevia.client.app.main.yijianxiadan.location.ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string is the text ButterKnife puts in the error it raises when a required
   * view is not found, so a layout missing any of these ids fails here rather than later with a
   * null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.district_tv, "field 'district_tv'");
    target.district_tv = finder.castView(view, R.id.district_tv, "field 'district_tv'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.detail_address_tv, "field 'detail_address_tv'");
    target.detail_address_tv = finder.castView(view, R.id.detail_address_tv, "field 'detail_address_tv'");
    view = finder.findRequiredView(source, R.id.consignee_tel, "field 'consignee_tel'");
    target.consignee_tel = finder.castView(view, R.id.consignee_tel, "field 'consignee_tel'");
    view = finder.findRequiredView(source, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    target.memberBrowse_listview = finder.castView(view, R.id.memberBrowse_listview, "field 'memberBrowse_listview'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'city_tv'");
    target.city_tv = finder.castView(view, R.id.city_tv, "field 'city_tv'");
    view = finder.findRequiredView(source, R.id.street_tv, "field 'street_tv'");
    target.street_tv = finder.castView(view, R.id.street_tv, "field 'street_tv'");
    view = finder.findRequiredView(source, R.id.province_tv, "field 'province_tv'");
    target.province_tv = finder.castView(view, R.id.province_tv, "field 'province_tv'");
    view = finder.findRequiredView(source, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    target.conginee_address_tv = finder.castView(view, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    // This view is both stored in a field and given a click handler, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'returnView'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    // The debouncing listener drops clicks that follow too closely on a previous one, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.returnView(view);
        }
      });
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    // create_button and confirm_button are only looked up to attach listeners and are not stored,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.create_button, "method 'openCreateAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.openCreateAddress(view);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.confirm(view);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.district_tv = null;
    target.top_title_content = null;
    target.detail_address_tv = null;
    target.consignee_tel = null;
    target.memberBrowse_listview = null;
    target.city_tv = null;
    target.street_tv = null;
    target.province_tv = null;
    target.conginee_address_tv = null;
    target.left_button = null;
    target.consignee_name = null;
  }
}
