/*
 * Connects ChoiceRedPacketActivity's four annotated fields to views in its layout through
 * ButterKnife's Finder, and sends back-button clicks to returnMethod. bind fills the fields by id,
 * and each lookup fails if its id is absent. unbind nulls the same four fields but leaves the
 * click listener on its view.
 */
package com.privevia.client.app.main.center.personal.redpacket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class ChoiceRedPacketActivity$$ViewBinder<T extends ChoiceRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not found, and
    // castView fails if the view is not of the target type.
    view = finder.findRequiredView(source, R.id.redpacket_TextView, "field 'redpacket_TextView'");
    target.redpacket_TextView = (TextView) finder.castView(view, R.id.redpacket_TextView, "field 'redpacket_TextView'");
    view = finder.findRequiredView(source, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    target.nodata_messageLayout = (LinearLayout) finder.castView(view, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.redpacket_ListView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.redpacket_ListView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches returnMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.redpacket_TextView = null;
    target.nodata_messageLayout = null;
    target.top_title_content = null;
    target.listView = null;
  }
}
