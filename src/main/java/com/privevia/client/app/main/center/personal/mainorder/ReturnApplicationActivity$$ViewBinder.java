/*
 * Connects a ReturnApplicationActivity instance to its layout. bind looks up thirteen views by
 * resource id, casts each one to its field's type and stores it on the activity. It then attaches
 * click listeners to six more views, and each listener forwards to a handler method on the
 * activity. unbind clears the thirteen field references but leaves the click listeners in place.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

/**
 * Typed on T, so the same binder fills in the fields and handlers for ReturnApplicationActivity or
 * any subclass of it.
 */
public class ReturnApplicationActivity$$ViewBinder<T extends ReturnApplicationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so every bound
        // field is non-null once bind returns. castView then checks the view against the field's
        // declared type.
        view = (View) finder.findRequiredView(source, R.id.return_reason_1, "field 'return_reason_1'");
        t.return_reason_1 = (CheckBox) finder.castView(view, R.id.return_reason_1, "field 'return_reason_1'");
        view = (View) finder.findRequiredView(source, R.id.return_reason, "field 'return_reason'");
        t.return_reason = (EditText) finder.castView(view, R.id.return_reason, "field 'return_reason'");
        view = (View) finder.findRequiredView(source, R.id.hour_tv, "field 'hour_tv'");
        t.hour_tv = (TextView) finder.castView(view, R.id.hour_tv, "field 'hour_tv'");
        view = (View) finder.findRequiredView(source, R.id.date_week_tv, "field 'date_week_tv'");
        t.date_week_tv = (TextView) finder.castView(view, R.id.date_week_tv, "field 'date_week_tv'");
        view = (View) finder.findRequiredView(source, R.id.contact_phone, "field 'contact_phone'");
        t.contact_phone = (EditText) finder.castView(view, R.id.contact_phone, "field 'contact_phone'");
        view = (View) finder.findRequiredView(source, R.id.return_reason_2, "field 'return_reason_2'");
        t.return_reason_2 = (CheckBox) finder.castView(view, R.id.return_reason_2, "field 'return_reason_2'");
        view = (View) finder.findRequiredView(source, R.id.carrier_time, "field 'carrier_time'");
        t.carrier_time = (EditText) finder.castView(view, R.id.carrier_time, "field 'carrier_time'");
        view = (View) finder.findRequiredView(source, R.id.return_address_tv, "field 'return_address_tv'");
        t.return_address_tv = (TextView) finder.castView(view, R.id.return_address_tv, "field 'return_address_tv'");
        view = (View) finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
        t.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
        view = (View) finder.findRequiredView(source, R.id.return_reason_4, "field 'return_reason_4'");
        t.return_reason_4 = (CheckBox) finder.castView(view, R.id.return_reason_4, "field 'return_reason_4'");
        view = (View) finder.findRequiredView(source, R.id.contact_name, "field 'contact_name'");
        // The contact name needs the NoEmojiEditText subtype, so a plain EditText under this id
        // would fail the cast.
        t.contact_name = (NoEmojiEditText) finder.castView(view, R.id.contact_name, "field 'contact_name'");
        view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
        t.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
        view = (View) finder.findRequiredView(source, R.id.return_reason_3, "field 'return_reason_3'");
        t.return_reason_3 = (CheckBox) finder.castView(view, R.id.return_reason_3, "field 'return_reason_3'");
        // The debouncing listener drops a click that arrives right after the previous one, so a
        // quick double tap runs the handler only once.
        view = (View) finder.findRequiredView(source, R.id.left_button, "method 'leftOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.leftOnClick(p0);
            }
        });
        // The cancel button and the left button both call leftOnClick, so either one closes the
        // screen the same way.
        view = (View) finder.findRequiredView(source, R.id.cancel_button, "method 'leftOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.leftOnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.confirm_button, "method 'confirmReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.confirmReturn(p0);
            }
        });
        // The row containers, not the text views inside them, are the tap targets for the date,
        // hour and time-slot pickers.
        view = (View) finder.findRequiredView(source, R.id.date_week_lin, "method 'showDateWeekDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.showDateWeekDialog(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.data_hour_lin, "method 'showHourDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.showHourDialog(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.data_time_lin, "method 'showTimeDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                t.showTimeDialog(p0);
            }
        });
    }

    @Override
    public void unbind(T t) {
        t.return_reason_1 = null;
        t.return_reason = null;
        t.hour_tv = null;
        t.date_week_tv = null;
        t.contact_phone = null;
        t.return_reason_2 = null;
        t.carrier_time = null;
        t.return_address_tv = null;
        t.top_title_content = null;
        t.return_reason_4 = null;
        t.contact_name = null;
        t.time_tv = null;
        t.return_reason_3 = null;
    }
}
