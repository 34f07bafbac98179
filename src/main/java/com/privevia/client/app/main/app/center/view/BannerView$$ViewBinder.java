/*
 * Attaches a debounced click listener to the adv_viewpager view found in source, and forwards each
 * click to the target BannerView's advOnlyOneClick.
 */
package com.privevia.client.app.main.app.center.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class BannerView$$ViewBinder<T extends BannerView> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// If the layout has no view with this id, findRequiredView fails with an error that names
		// advOnlyOneClick.
		view = finder.findRequiredView(source, R.id.adv_viewpager, "method 'advOnlyOneClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.advOnlyOneClick(p0);
			}
		});
	}
	@Override
	public void unbind(T target) {
	}
}
