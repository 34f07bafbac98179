/*
 * Connects the activity's views and click handlers to their fields and methods. bind looks up each
 * required view by id in source, casts it into the matching field on target, and attaches
 * debounced click listeners that forward to the target's handler methods. unbind sets those fields
 * back to null. bind must run before the activity reads any of these fields. cityLIin and
 * left_button get only a listener and no field, so unbind has nothing to clear for them.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

public class AddressBaiduChangeActivity$$ViewBinder<T extends AddressBaiduChangeActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails at bind time if the id is missing from source, and the
		// description string names the field in that failure.
		view = finder.findRequiredView(source, R.id.current_address, "field 'current_address'");
		target.current_address = finder.castView(view, R.id.current_address, "field 'current_address'");
		view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
		target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
		view = finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
		target.searchLin = finder.castView(view, R.id.searchLin, "field 'searchLin'");
		view = finder.findRequiredView(source, R.id.search_keyword_editview, "field 'search_keyword_editview'");
		target.search_keyword_editview = finder.castView(view, R.id.search_keyword_editview, "field 'search_keyword_editview'");
		// The description names both a field and a method because this one view supplies the
		// search_button field and the searchSure click handler.
		view = finder.findRequiredView(source, R.id.search_button, "field 'search_button' and method 'searchSure'");
		target.search_button = finder.castView(view, R.id.search_button, "field 'search_button'");
		// DebouncingOnClickListener ignores a second click that arrives before the first one has
		// been handled, so a fast double tap runs searchSure once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.searchSure(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.use_currentaddress_button, "field 'use_currentaddress_button' and method 'useCurrentaddress'");
		target.use_currentaddress_button = finder.castView(view, R.id.use_currentaddress_button, "field 'use_currentaddress_button'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.useCurrentaddress(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.city_textview, "field 'city_textview'");
		target.city_textview = finder.castView(view, R.id.city_textview, "field 'city_textview'");
		// The id listView1 feeds the field listView, so a rename on either side must keep the pair
		// matched here and in the @Bind annotation.
		view = finder.findRequiredView(source, R.id.listView1, "field 'listView'");
		target.listView = finder.castView(view, R.id.listView1, "field 'listView'");
		view = finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
		target.downImage = finder.castView(view, R.id.downImage, "field 'downImage'");
		// This view is found only to receive a click listener, so its description names the method
		// alone.
		view = finder.findRequiredView(source, R.id.cityLIin, "method 'cityClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cityClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.left_button, "method 'backActivity'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.backActivity(p0);
			}
		});
	}

	@Override 
	public void unbind(T target) {
		// Only the fields are cleared; the click listeners set in bind stay attached to the views.
		target.current_address = null;
		target.top_title_content = null;
		target.searchLin = null;
		target.search_keyword_editview = null;
		target.search_button = null;
		target.use_currentaddress_button = null;
		target.city_textview = null;
		target.listView = null;
		target.downImage = null;
	}
}
