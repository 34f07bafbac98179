/*
 * Looks up each of the activity's twenty views by resource id in the given source, casts it to the
 * type of its field and stores it on the target, and attaches click handlers to three of them.
 * bind must run after the layout is set, because every lookup is required and fails when an id is
 * absent. Clicks on the back button, the guide image and the add-to-cart button go to
 * returnOnClick, firstClick and addCarOnClick. unbind clears the same twenty fields.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.CustomGridView;

public class CheckGoodsWeightActivity$$ViewBinder<T extends CheckGoodsWeightActivity>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * The source is the object the views are searched in, which here is the activity passed to
	 * ButterKnife.bind. The quoted descriptions only feed the error ButterKnife raises when a
	 * required view is missing or has the wrong type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each setOnClickListener call must come directly
		// after the lookup of its own id, before view is reassigned.
		View view;
		view = (View) finder.findRequiredView(source, R.id.top_title_content,
				"field 'topTextView'");
		target.topTextView = (TextView) finder.castView(view, R.id.top_title_content,
				"field 'topTextView'");
		view = (View) finder.findRequiredView(source, R.id.left_button,
				"field 'leftButton' and method 'returnOnClick'");
		target.leftButton = (ImageButton) finder.castView(view, R.id.left_button,
				"field 'leftButton'");
		// The debouncing listener drops further clicks until its re-enable runs on the main
		// thread, so a quick double tap reaches returnOnClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.returnOnClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.colorTextView,
				"field 'colorTextView'");
		target.colorTextView = (TextView) finder.castView(view, R.id.colorTextView,
				"field 'colorTextView'");
		view = (View) finder.findRequiredView(source, R.id.sizeGridView,
				"field 'sizeGridView'");
		target.sizeGridView = (CustomGridView) finder.castView(view, R.id.sizeGridView,
				"field 'sizeGridView'");
		view = (View) finder.findRequiredView(source, R.id.unitpriceTextView,
				"field 'unitpriceTextView'");
		target.unitpriceTextView = (TextView) finder.castView(view,
				R.id.unitpriceTextView, "field 'unitpriceTextView'");
		view = (View) finder.findRequiredView(source, R.id.goodsImageView,
				"field 'goodsImageView'");
		target.goodsImageView = (ImageView) finder.castView(view, R.id.goodsImageView,
				"field 'goodsImageView'");
		view = (View) finder.findRequiredView(source,
				R.id.promotionImageView, "field 'promotionImageView'");
		target.promotionImageView = (ImageView) finder.castView(view,
				R.id.promotionImageView, "field 'promotionImageView'");
		view = (View) finder.findRequiredView(source, R.id.priceTextView,
				"field 'priceTextView'");
		target.priceTextView = (TextView) finder.castView(view, R.id.priceTextView,
				"field 'priceTextView'");
		// The right_button view is stored as a TextView, so castView fails during bind if the
		// layout gives that id a view that is not a TextView or a subclass of it.
		view = (View) finder.findRequiredView(source, R.id.right_button,
				"field 'rightTextView'");
		target.rightTextView = (TextView) finder.castView(view, R.id.right_button,
				"field 'rightTextView'");
		view = (View) finder.findRequiredView(source, R.id.first_bgImv,
				"field 'first_bgImv' and method 'firstClick'");
		target.first_bgImv = (ImageView) finder.castView(view, R.id.first_bgImv,
				"field 'first_bgImv'");
		// Tapping the guide image shown on a first visit hands off to firstClick, which hides it.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.firstClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.unitTextView,
				"field 'unitTextView'");
		target.unitTextView = (TextView) finder.castView(view, R.id.unitTextView,
				"field 'unitTextView'");
		view = (View) finder.findRequiredView(source, R.id.jinEditText,
				"field 'jinEditText'");
		target.jinEditText = (EditText) finder.castView(view, R.id.jinEditText,
				"field 'jinEditText'");
		view = (View) finder.findRequiredView(source, R.id.tishiTextView,
				"field 'tishiTextView'");
		target.tishiTextView = (TextView) finder.castView(view, R.id.tishiTextView,
				"field 'tishiTextView'");
		view = (View) finder.findRequiredView(source,
				R.id.goodsnameTextView, "field 'goodsnameTextView'");
		target.goodsnameTextView = (TextView) finder.castView(view,
				R.id.goodsnameTextView, "field 'goodsnameTextView'");
		view = (View) finder.findRequiredView(source,
				R.id.unitconversionTextView, "field 'unitconversionTextView'");
		target.unitconversionTextView = (TextView) finder.castView(view,
				R.id.unitconversionTextView, "field 'unitconversionTextView'");

		view = (View) finder.findRequiredView(source, R.id.sizeTextView,
				"field 'sizeTextView'");
		target.sizeTextView = (TextView) finder.castView(view, R.id.sizeTextView,
				"field 'sizeTextView'");

		view = (View) finder.findRequiredView(source, R.id.liangEditText,
				"field 'liangEditText'");
		target.liangEditText = (EditText) finder.castView(view, R.id.liangEditText,
				"field 'liangEditText'");

		view = (View) finder.findRequiredView(source, R.id.addCarButton,
				"field 'addCarButton' and method 'addCarOnClick'");
		target.addCarButton = (Button) finder.castView(view, R.id.addCarButton,
				"field 'addCarButton'");
		// Add-to-cart clicks are debounced too, which keeps repeated fast taps from starting
		// several cart requests.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.addCarOnClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.colorGridView,
				"field 'colorGridView'");
		target.colorGridView = (CustomGridView) finder.castView(view, R.id.colorGridView,
				"field 'colorGridView'");

		view = (View) finder.findRequiredView(source,
				R.id.lowest_salesTextView, "field 'lowest_salesTextView'");
		target.lowest_salesTextView = (TextView) finder.castView(view,
				R.id.lowest_salesTextView, "field 'lowest_salesTextView'");

	}
	/**
	 * Only the field references are cleared; the click listeners attached in bind stay on the
	 * views. Any target method that touches these fields afterwards sees null.
	 */
	@Override
	public void unbind(T target) {
		target.topTextView = null;
		target.leftButton = null;
		target.colorTextView = null;
		target.sizeGridView = null;
		target.unitpriceTextView = null;
		target.goodsImageView = null;
		target.promotionImageView = null;
		target.priceTextView = null;
		target.rightTextView = null;
		target.first_bgImv = null;
		target.unitTextView = null;
		target.jinEditText = null;
		target.tishiTextView = null;
		target.goodsnameTextView = null;
		target.unitconversionTextView = null;
		target.sizeTextView = null;
		target.liangEditText = null;
		target.addCarButton = null;
		target.colorGridView = null;
		target.lowest_salesTextView = null;
	}
}
