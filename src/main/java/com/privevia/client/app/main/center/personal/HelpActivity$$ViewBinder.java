/*
 * Binds HelpActivity's web view and back image through ButterKnife, routing debounced taps on the
 * back image to leftOnClik; unbind clears both fields.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.helpWebView, "field 'helpWebView'");
        target.helpWebView = finder.castView(view, R.id.helpWebView, "field 'helpWebView'");
        // The back image is stored and made clickable from one lookup, so a missing id fails bind
        // with a message naming both.
        view = finder.findRequiredView(source, R.id.leftmageView, "field 'leftmageView' and method 'leftOnClik'");
        target.leftmageView = finder.castView(view, R.id.leftmageView, "field 'leftmageView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftOnClik(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Both stored views are released here, after bind has set them.
        target.helpWebView = null;
        target.leftmageView = null;
    }
}
