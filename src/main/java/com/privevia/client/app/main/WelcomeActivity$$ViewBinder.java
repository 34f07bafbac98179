/*
 * Binds the welcome_bg ImageView of a WelcomeActivity to the view with that id, and sets the field
 * back to null on unbind.
 */
package com.privevia.client.app.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, so welcome_bg is never
        // left null after a successful bind.
        view = finder.findRequiredView(source, R.id.welcome_bg, "field 'welcome_bg'");
        target.welcome_bg = finder.castView(view, R.id.welcome_bg, "field 'welcome_bg'");
    }

    @Override public void unbind(T target) {
        target.welcome_bg = null;
    }
}
