/*
 * Wires DepositActivity's views and click handlers to the inflated layout in the ButterKnife
 * binder style. bind looks up each id in source through the finder, casts the view to the target
 * field's type and stores it. For clickable views it also attaches a listener that forwards to a
 * method on the activity. unbind clears only the stored view fields, so it belongs after bind and
 * leaves the click listeners in place on the views.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * T is bounded by DepositActivity so the binder can write the activity's package-private fields
 * and call its click methods directly.
 */
public class DepositActivity$$ViewBinder<T extends DepositActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field or method if the id is
        // absent, so every id looked up here must exist in the bound view tree.
        view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
        target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
        view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
        target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
        view = finder.findRequiredView(source, R.id.amountGridView, "field 'amountGridView'");
        target.amountGridView = finder.castView(view, R.id.amountGridView, "field 'amountGridView'");
        view = finder.findRequiredView(source, R.id.paylineLayout, "field 'paylineLayout'");
        target.paylineLayout = finder.castView(view, R.id.paylineLayout, "field 'paylineLayout'");
        view = finder.findRequiredView(source, R.id.presentEditText, "field 'presentEditText'");
        target.presentEditText = finder.castView(view, R.id.presentEditText, "field 'presentEditText'");
        view = finder.findRequiredView(source, R.id.presentLayout, "field 'presentLayout'");
        target.presentLayout = finder.castView(view, R.id.presentLayout, "field 'presentLayout'");
        // This one view is both a stored field and a click target, so its description names both,
        // and the listener is set on the raw view after the cast.
        view = finder.findRequiredView(source, R.id.paylineButton, "field 'paylineButton' and method 'paylineClick'");
        target.paylineButton = finder.castView(view, R.id.paylineButton, "field 'paylineButton'");
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so
        // a fast double tap reaches paylineClick once; target is final so the anonymous listener
        // can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paylineClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.payTypeListView, "field 'payTypeListView'");
        target.payTypeListView = finder.castView(view, R.id.payTypeListView, "field 'payTypeListView'");
        view = finder.findRequiredView(source, R.id.radio0, "field 'radio0'");
        target.radio0 = finder.castView(view, R.id.radio0, "field 'radio0'");
        view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
        target.passwordEditText = finder.castView(view, R.id.passwordEditText, "field 'passwordEditText'");
        view = finder.findRequiredView(source, R.id.presentButton, "field 'presentButton' and method 'presentClick'");
        target.presentButton = finder.castView(view, R.id.presentButton, "field 'presentButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presentClick(p0);
            }
        });
        // call_service_line and left_button are click targets only, with no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left_button, "method 'leftClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity holding its views after unbinding, while the
        // listeners set in bind still refer to target.
        target.top_title_content = null;
        target.radio1 = null;
        target.amountGridView = null;
        target.paylineLayout = null;
        target.presentEditText = null;
        target.presentLayout = null;
        target.paylineButton = null;
        target.payTypeListView = null;
        target.radio0 = null;
        target.passwordEditText = null;
        target.presentButton = null;
    }
}
