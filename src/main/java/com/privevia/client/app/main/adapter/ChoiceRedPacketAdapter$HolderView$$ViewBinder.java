/*
 * Wires the six view fields of ChoiceRedPacketAdapter.HolderView to the views of a red packet row,
 * and clears them again. bind looks up each view by id in the source, casts it to the field's type
 * and stores it on the target. unbind sets the same six fields to null. ButterKnife.bind in
 * HolderView's constructor reaches this binder through its class name.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class ChoiceRedPacketAdapter$HolderView$$ViewBinder<T extends ChoiceRedPacketAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is not in the row layout, and the description string
		// names the field in that error. castView does the same when the view's type does not
		// match the field.
		view = finder.findRequiredView(source, R.id.redpacket_item_price_TextView, "field 'redpacket_item_price_TextView'");
		target.redpacket_item_price_TextView = finder.castView(view, R.id.redpacket_item_price_TextView, "field 'redpacket_item_price_TextView'");
		view = finder.findRequiredView(source, R.id.redpacket_item_checked_img, "field 'redpacket_item_checked_img'");
		target.redpacket_item_checked_img = finder.castView(view, R.id.redpacket_item_checked_img, "field 'redpacket_item_checked_img'");
		view = finder.findRequiredView(source, R.id.redpacket_item_time_TextView, "field 'redpacket_item_time_TextView'");
		target.redpacket_item_time_TextView = finder.castView(view, R.id.redpacket_item_time_TextView, "field 'redpacket_item_time_TextView'");
		view = finder.findRequiredView(source, R.id.redpacket_item_TextView, "field 'redpacket_item_TextView'");
		target.redpacket_item_TextView = finder.castView(view, R.id.redpacket_item_TextView, "field 'redpacket_item_TextView'");
		view = finder.findRequiredView(source, R.id.redmarket_img, "field 'redmarket_img'");
		target.redmarket_img = finder.castView(view, R.id.redmarket_img, "field 'redmarket_img'");
		view = finder.findRequiredView(source, R.id.redpacket_statuslin, "field 'redpacket_statuslin'");
		target.redpacket_statuslin = finder.castView(view, R.id.redpacket_statuslin, "field 'redpacket_statuslin'");
	}

	/**
	 * Dropping these references leaves the holder pointing at no views, so it no longer keeps the
	 * row alive.
	 */
	@Override public void unbind(T target) {
		target.redpacket_item_price_TextView = null;
		target.redpacket_item_checked_img = null;
		target.redpacket_item_time_TextView = null;
		target.redpacket_item_TextView = null;
		target.redmarket_img = null;
		target.redpacket_statuslin = null;
	}
}
