/*
 * Connects MyRedPacketActivity's four annotated fields to views by id through ButterKnife's
 * Finder. It routes clicks on the confirm text, the back button and the service line to
 * conformOnClick, returnMethod and serviceOnClick. bind needs the content view already set so
 * every required id can be found. unbind nulls the four fields and leaves the three listeners
 * attached.
 */
package com.privevia.client.app.main.center.personal.redpacket;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

public class MyRedPacketActivity$$ViewBinder<T extends MyRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // The field name differs from the id: myredpacket_orderListView is bound to pullToRefreshView,
    // and the cast requires that view to be a PullToRefreshListView in the layout.
    view = finder.findRequiredView(source, R.id.myredpacket_orderListView, "field 'pullToRefreshView'");
    target.pullToRefreshView = (PullToRefreshListView) finder.castView(view, R.id.myredpacket_orderListView, "field 'pullToRefreshView'");
    view = finder.findRequiredView(source, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    target.nodata_messageLayout = (LinearLayout) finder.castView(view, R.id.nodata_messageLayout, "field 'nodata_messageLayout'");
    view = finder.findRequiredView(source, R.id.redpacket_keyEt, "field 'redpacket_keyEt'");
    target.redpacket_keyEt = (EditText) finder.castView(view, R.id.redpacket_keyEt, "field 'redpacket_keyEt'");
    // Each listener is debounced, so a quick double tap on confirm runs conformOnClick, and so
    // sends a redeem request, only once.
    view = finder.findRequiredView(source, R.id.redpacket_conformTv, "method 'conformOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conformOnClick(p0);
      }
    });
    // The one view variable is reused; each listener is attached before the next lookup replaces
    // it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared here; the click listeners set in bind stay on their views.
    target.top_title_content = null;
    target.pullToRefreshView = null;
    target.nodata_messageLayout = null;
    target.redpacket_keyEt = null;
  }
}
