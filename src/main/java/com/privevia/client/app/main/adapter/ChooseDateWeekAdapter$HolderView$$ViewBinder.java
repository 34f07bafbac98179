/*
 * Sets the single hour_tv field of ChooseDateWeekAdapter.HolderView from the row view with that
 * id, throwing when the view is missing or of the wrong type. unbind sets the field back to null.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ChooseDateWeekAdapter$HolderView$$ViewBinder<T extends ChooseDateWeekAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.hour_tv, "field 'hour_tv'");
		target.hour_tv = finder.castView(view, R.id.hour_tv, "field 'hour_tv'");
	}

	@Override public void unbind(T target) {
		target.hour_tv = null;
	}
}
