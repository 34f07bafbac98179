/*
 * Binds the title, the name and phone fields, four address-part text views, the combined address
 * view and the detail field of ModifyConsigneeInfoActivity by resource id. It routes the left and
 * confirm buttons to returnMethod and confirm through debouncing listeners. unbind nulls the nine
 * bound fields.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ModifyConsigneeInfoActivity$$ViewBinder<T extends ModifyConsigneeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the declared field type, so the view at each id must match it; for
    // example, consignee_name is declared as a NoEmojiEditText.
    view = finder.findRequiredView(source, R.id.consignee_tel, "field 'consignee_tel'");
    target.consignee_tel = finder.castView(view, R.id.consignee_tel, "field 'consignee_tel'");
    view = finder.findRequiredView(source, R.id.street_tv, "field 'street_tv'");
    target.street_tv = finder.castView(view, R.id.street_tv, "field 'street_tv'");
    view = finder.findRequiredView(source, R.id.detail_address_tv, "field 'detail_address_tv'");
    target.detail_address_tv = finder.castView(view, R.id.detail_address_tv, "field 'detail_address_tv'");
    view = finder.findRequiredView(source, R.id.province_tv, "field 'province_tv'");
    target.province_tv = finder.castView(view, R.id.province_tv, "field 'province_tv'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'city_tv'");
    target.city_tv = finder.castView(view, R.id.city_tv, "field 'city_tv'");
    view = finder.findRequiredView(source, R.id.district_tv, "field 'district_tv'");
    target.district_tv = finder.castView(view, R.id.district_tv, "field 'district_tv'");
    view = finder.findRequiredView(source, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    target.conginee_address_tv = finder.castView(view, R.id.conginee_address_tv, "field 'conginee_address_tv'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // These two buttons get listeners but no fields, so unbind leaves them untouched.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnMethod(p0);
      }
    });
    // confirm reads the bound text fields, which bind has already set before any click can arrive.
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.confirm(p0);
      }
    });
  }

  /**
   * Nulling drops the activity's view references, but the button listeners still hold the target.
   */
  @Override public void unbind(T target) {
    target.consignee_tel = null;
    target.street_tv = null;
    target.detail_address_tv = null;
    target.province_tv = null;
    target.consignee_name = null;
    target.city_tv = null;
    target.district_tv = null;
    target.conginee_address_tv = null;
    target.top_title_content = null;
  }
}
