/*
 * Binds the views of the delivery-time screen to the activity's fields and click handlers. bind
 * looks up each id in the given source through the finder, casts the view to the field's type and
 * stores it on the target; for clickable views it also attaches a listener that forwards the click
 * to the matching activity method. unbind clears the same fields afterwards.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

public class ProductsPayDistributionActivity$$ViewBinder<T extends com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails during binding
   * instead of leaving a null field; the quoted text names the field or method in that failure
   * message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for every id: each lookup overwrites it, and the listener that
    // follows a lookup is attached to the view just found.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.date_week_tv_new, "field 'date_week_tv_new'");
    target.date_week_tv_new = finder.castView(view, com.privevia.client.app.main.R.id.date_week_tv_new, "field 'date_week_tv_new'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.time_tv_new, "field 'time_tv_new'");
    target.time_tv_new = finder.castView(view, com.privevia.client.app.main.R.id.time_tv_new, "field 'time_tv_new'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.choose_send_time_layout, "field 'choose_send_time_layout'");
    target.choose_send_time_layout = finder.castView(view, com.privevia.client.app.main.R.id.choose_send_time_layout, "field 'choose_send_time_layout'");
    // This view is both stored in a field and given a click handler, so the description names
    // both. Its listener opens the day chooser for the days the server returned.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.date_week_lin_new, "field 'date_week_lin_new' and method 'showDateDialogNew'");
    target.date_week_lin_new = finder.castView(view, com.privevia.client.app.main.R.id.date_week_lin_new, "field 'date_week_lin_new'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a double tap does
    // not open two dialogs or send two requests. doClick receives the clicked view and passes it
    // on unchanged.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showDateDialogNew(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.immediate_delivery, "field 'immediate_delivery' and method 'immediateDelivery'");
    target.immediate_delivery = finder.castView(view, com.privevia.client.app.main.R.id.immediate_delivery, "field 'immediate_delivery'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.immediateDelivery(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, com.privevia.client.app.main.R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.immediate_delivery_tv, "field 'immediate_delivery_tv'");
    target.immediate_delivery_tv = finder.castView(view, com.privevia.client.app.main.R.id.immediate_delivery_tv, "field 'immediate_delivery_tv'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, com.privevia.client.app.main.R.id.time_tv, "field 'time_tv'");
    // The time-slot container is bound like the day container above; its click opens the slot
    // chooser for the selected day.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.data_time_lin_new, "field 'data_time_lin_new' and method 'showTimeDialogNew'");
    target.data_time_lin_new = finder.castView(view, com.privevia.client.app.main.R.id.data_time_lin_new, "field 'data_time_lin_new'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showTimeDialogNew(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.hour_tv, "field 'hour_tv'");
    target.hour_tv = finder.castView(view, com.privevia.client.app.main.R.id.hour_tv, "field 'hour_tv'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.timeedit, "field 'timeedit'");
    target.timeedit = finder.castView(view, com.privevia.client.app.main.R.id.timeedit, "field 'timeedit'");
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.date_week_tv, "field 'date_week_tv'");
    target.date_week_tv = finder.castView(view, com.privevia.client.app.main.R.id.date_week_tv, "field 'date_week_tv'");
    // Checking this radio button calls chooseSendTime, which records a scheduled delivery in
    // sendType; the immediate_delivery button above records the opposite.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.choose_send_time, "field 'choose_send_time' and method 'chooseSendTime'");
    target.choose_send_time = finder.castView(view, com.privevia.client.app.main.R.id.choose_send_time, "field 'choose_send_time'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.chooseSendTime(p0);
        }
      });
    // From here on, the ids are looked up only to attach a click handler; no field is assigned, so
    // these views are reached from the activity only through the View passed to the handler.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.data_time_lin, "method 'showTimeDialog'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showTimeDialog(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.date_hour_lin, "method 'showHourDialog'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showHourDialog(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.date_week_lin, "method 'showDateWeekDialog'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showDateWeekDialog(p0);
        }
      });
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.returnMethod(p0);
        }
      });
    // The submit button sends the chosen time value to the server through submitTime.
    view = finder.findRequiredView(source, com.privevia.client.app.main.R.id.submit_button, "method 'submitTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitTime(p0);
        }
      });
  }

  /**
   * Nulls the 13 fields that bind assigned, so the activity no longer holds on to its views. The
   * click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.date_week_tv_new = null;
    target.time_tv_new = null;
    target.choose_send_time_layout = null;
    target.date_week_lin_new = null;
    target.immediate_delivery = null;
    target.top_title_content = null;
    target.immediate_delivery_tv = null;
    target.time_tv = null;
    target.data_time_lin_new = null;
    target.hour_tv = null;
    target.timeedit = null;
    target.date_week_tv = null;
    target.choose_send_time = null;
  }
}
