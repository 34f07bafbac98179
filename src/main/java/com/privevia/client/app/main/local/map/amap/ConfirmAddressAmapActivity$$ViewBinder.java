/*
 * Connects the activity's view fields and click handlers to an inflated layout. bind looks up each
 * view by resource id through the finder and casts it into the matching field on the target. Where
 * a handler is declared, it wraps the call in a debouncing listener that forwards to the target's
 * method. unbind clears the same fields again. Each lookup is required, so bind must run only
 * after the layout holding every id has been set.
 */
package com.privevia.client.app.main.local.map.amap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;

/**
 * Generic over T so the one binder serves the activity and any subclass of it; it writes straight
 * into the target's package-visible fields.
 */
public class ConfirmAddressAmapActivity$$ViewBinder<T extends com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One variable is reused for every lookup, so each listener below attaches to the view
		// fetched just before it.
		View view;
		// findRequiredView fails with an error when the id is absent; the description string names
		// the field or method in that error message.
		view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
		target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content,
				"field 'top_title_content'");
		view = finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
		target.downImage = (ImageView) finder.castView(view, R.id.downImage, "field 'downImage'");
		// The description names both a field and a method because this view is stored and also
		// gets a click listener.
		view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
		target.first_bgImv = (ImageView) finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
		// The debouncing wrapper filters rapid repeat clicks before forwarding the view to the
		// target's handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.firstClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.memberBrowse_listview,
				"field 'memberBrowse_listview'");
		target.memberBrowse_listview = (ListView) finder.castView(view, R.id.memberBrowse_listview,
				"field 'memberBrowse_listview'");
		view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
		target.bottomLayout = (BottomAdvLayout) finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
		view = finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
		target.cityTv = (TextView) finder.castView(view, R.id.cityTv, "field 'cityTv'");
		view = finder.findRequiredView(source, R.id.advertPager, "field 'advertPager'");
		target.advertPager = (AdvertParentLayout) finder.castView(view, R.id.advertPager, "field 'advertPager'");
		// right_button and, further down, searchLayout both forward to changeLocation, so either
		// one opens the same screen.
		view = finder.findRequiredView(source, R.id.right_button,
				"field 'right_button' and method 'changeLocation'");
		target.right_button = (ImageButton) finder.castView(view, R.id.right_button, "field 'right_button'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.changeLocation(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.location_layout,
				"field 'location_layout' and method 'locationAgin'");
		target.location_layout = (LinearLayout) finder.castView(view, R.id.location_layout,
				"field 'location_layout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.locationAgin(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'exitApp'");
		target.left_button = (ImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.exitApp(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.address_label, "field 'address_label'");
		target.address_label = (TextView) finder.castView(view, R.id.address_label, "field 'address_label'");
		view = finder.findRequiredView(source, R.id.cityLIin, "field 'cityLIin' and method 'cityClick'");
		target.cityLIin = (LinearLayout) finder.castView(view, R.id.cityLIin, "field 'cityLIin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.cityClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
		target.location_tv = (TextView) finder.castView(view, R.id.location_tv, "field 'location_tv'");
		view = finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
		target.searchLin = (LinearLayout) finder.castView(view, R.id.searchLin, "field 'searchLin'");
		// call_service_line, advImageView and searchLayout get listeners only and no field, so
		// unbind has nothing of theirs to clear.
		view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.serviceOnClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.advImageView, "method 'advOnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.advOnClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.searchLayout, "method 'changeLocation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0) {
				target.changeLocation(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Nulls exactly the fourteen fields bind assigned, in the same order; click listeners stay
		// on the views themselves.
		target.top_title_content = null;
		target.downImage = null;
		target.first_bgImv = null;
		target.memberBrowse_listview = null;
		target.bottomLayout = null;
		target.cityTv = null;
		target.advertPager = null;
		target.right_button = null;
		target.location_layout = null;
		target.left_button = null;
		target.address_label = null;
		target.cityLIin = null;
		target.location_tv = null;
		target.searchLin = null;
	}
}
