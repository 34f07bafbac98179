/*
 * Copies six views from a DealerClassListActivity's inflated layout into its fields by resource
 * id, and attaches the back button's click to two of the activity's handlers. bind must run before
 * the activity reads those fields. unbind clears the same fields so the activity no longer
 * references the views.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class DealerClassListActivity$$ViewBinder<T extends DealerClassListActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description when the id is absent, so every id
		// bound here must exist in the layout being bound.
		view = finder.findRequiredView(source, R.id.gorupClassifyListView, "field 'gorupClassifyListView'");
		target.gorupClassifyListView = finder.castView(view, R.id.gorupClassifyListView, "field 'gorupClassifyListView'");
		view = finder.findRequiredView(source, R.id.scanCodeLayout, "field 'scanCodeLayout'");
		target.scanCodeLayout = finder.castView(view, R.id.scanCodeLayout, "field 'scanCodeLayout'");
		view = finder.findRequiredView(source, R.id.left_button, "field 'left_button', method 'returnOnClick', and method 'returnMethod'");
		target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
		// The debouncing listener drops rapid repeat clicks, and each accepted click calls both
		// annotated handlers in the order shown.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.returnOnClick(p0);
				target.returnMethod(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout'");
		target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
		view = finder.findRequiredView(source, R.id.promotionListView, "field 'promotionListView'");
		target.promotionListView = finder.castView(view, R.id.promotionListView, "field 'promotionListView'");
		view = finder.findRequiredView(source, R.id.childClassifyListView, "field 'childClassifyListView'");
		target.childClassifyListView = finder.castView(view, R.id.childClassifyListView, "field 'childClassifyListView'");
	}

	/**
	 * Must null exactly the fields that bind assigns, so adding a binding above means adding a
	 * line here.
	 */
	@Override public void unbind(T target) {
		target.gorupClassifyListView = null;
		target.scanCodeLayout = null;
		target.left_button = null;
		target.searchLayout = null;
		target.promotionListView = null;
		target.childClassifyListView = null;
	}
}
