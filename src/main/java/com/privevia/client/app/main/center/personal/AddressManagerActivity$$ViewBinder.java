/*
 * Connects AddressManagerActivity's eight annotated view fields and its click handlers to the
 * inflated layout. bind finds each id as a required view and casts it into the matching field. For
 * clickable ids it also installs a DebouncingOnClickListener. Both right_text and
 * create_address_button route to createAddress, while left_button routes to leftOnClick. unbind
 * sets every bound field back to null, but the listeners stay on the views.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.CustomScrollView;

public class AddressManagerActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.AddressManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout missing any of these ids makes bind fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.no_address_layout, "field 'no_address_layout'");
    target.no_address_layout = (LinearLayout) finder.castView(view, R.id.no_address_layout, "field 'no_address_layout'");
    view = finder.findRequiredView(source, R.id.addresspage_customScrollView, "field 'addresspage_customScrollView'");
    target.addresspage_customScrollView = (CustomScrollView) finder.castView(view, R.id.addresspage_customScrollView, "field 'addresspage_customScrollView'");
    view = finder.findRequiredView(source, R.id.refresh_root, "field 'refresh_root'");
    target.refresh_root = (RefreshableView) finder.castView(view, R.id.refresh_root, "field 'refresh_root'");
    // One lookup serves both the field and the click binding, so the listener goes on the same
    // view that is cast into right_text.
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'createAddress'");
    target.right_text = (TextView) finder.castView(view, R.id.right_text, "field 'right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.createAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'leftOnClick'");
    target.left_button = (ImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.leftOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // This is the second route into createAddress; tapping this button and tapping right_text
    // behave the same.
    view = finder.findRequiredView(source, R.id.create_address_button, "field 'create_address_button' and method 'createAddress'");
    target.create_address_button = (Button) finder.castView(view, R.id.create_address_button, "field 'create_address_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.createAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addressListView, "field 'addressListView'");
    target.addressListView = (CustomListView) finder.castView(view, R.id.addressListView, "field 'addressListView'");
  }

  @Override
  public void unbind(T target) {
    target.no_address_layout = null;
    target.addresspage_customScrollView = null;
    target.refresh_root = null;
    target.right_text = null;
    target.left_button = null;
    target.top_title_content = null;
    target.create_address_button = null;
    target.addressListView = null;
  }
}
