/*
 * Wires the search activity's layout into that activity's annotated fields and click handlers.
 * bind looks up each required view in the source by resource id, casts it to the field's declared
 * type and stores it on the target. For five of the views it also installs a click listener that
 * forwards to the matching handler method on the target. unbind reverses only the field part,
 * setting each bound field back to null; bind needs the content view to be in place already,
 * because every lookup is mandatory.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.ClearEditText;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;

/**
 * The type parameter lets a subclass of SearchGoodsActivity reuse this binding, since every field
 * and handler is reached through the target reference.
 */
public class SearchGoodsActivity$$ViewBinder<T extends SearchGoodsActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each pair of statements first finds the view and
		// then casts it into the field.
		View view;
		// findRequiredView fails instead of returning null when the id is absent, and the quoted
		// description names the field in that failure; castView fails the same way when the view
		// is not a TextView.
		view = (View) finder.findRequiredView(source, R.id.searchchgood_posTextView, "field 'searchchgood_posTextView'");
		target.searchchgood_posTextView = (TextView) finder.castView(view, R.id.searchchgood_posTextView,
				"field 'searchchgood_posTextView'");
		view = (View) finder.findRequiredView(source, R.id.sortTextView, "field 'sortTextView'");
		target.sortTextView = (TextView) finder.castView(view, R.id.sortTextView, "field 'sortTextView'");
		view = (View) finder.findRequiredView(source, R.id.goodsRefeshListView, "field 'goodsRefeshListView'");
		target.goodsRefeshListView = (PullToRefreshListView) finder.castView(view, R.id.goodsRefeshListView, "field 'goodsRefeshListView'");
		// The description names both the field and the handler because this one view serves both;
		// the listener is attached to the same view object right after the cast.
		view = (View) finder.findRequiredView(source, R.id.promotionLayout, "field 'promotionLayout' and method 'promotionOnClick'");
		target.promotionLayout = (LinearLayout) finder.castView(view, R.id.promotionLayout, "field 'promotionLayout'");
		// The debouncing listener ignores a click that arrives before it has re-enabled itself
		// after the previous one, so a fast double tap reaches promotionOnClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.promotionOnClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.sortLayout, "field 'sortLayout' and method 'sortOnClick'");
		target.sortLayout = (LinearLayout) finder.castView(view, R.id.sortLayout, "field 'sortLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.sortOnClick(p0);
			}
		});
		// These two views get no handler; the activity only changes their text and visibility.
		view = (View) finder.findRequiredView(source, R.id.messageTextView, "field 'messageTextView'");
		target.messageTextView = (TextView) finder.castView(view, R.id.messageTextView, "field 'messageTextView'");
		view = (View) finder.findRequiredView(source, R.id.messageLayout, "field 'messageLayout'");
		target.messageLayout = (LinearLayout) finder.castView(view, R.id.messageLayout, "field 'messageLayout'");
		view = (View) finder.findRequiredView(source, R.id.returnImageView, "field 'returnImageView' and method 'returnOnClick'");
		target.returnImageView = (ImageView) finder.castView(view, R.id.returnImageView, "field 'returnImageView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.returnOnClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.promotionTextView, "field 'promotionTextView'");
		target.promotionTextView = (TextView) finder.castView(view, R.id.promotionTextView, "field 'promotionTextView'");
		view = (View) finder.findRequiredView(source, R.id.tagEditText, "field 'tagEditText'");
		target.tagEditText = (ClearEditText) finder.castView(view, R.id.tagEditText, "field 'tagEditText'");
		view = (View) finder.findRequiredView(source, R.id.sureTextView, "field 'sureTextView' and method 'sureOnClick'");
		target.sureTextView = (TextView) finder.castView(view, R.id.sureTextView, "field 'sureTextView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.sureOnClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.messageImageView, "field 'messageImageView'");
		target.messageImageView = (ImageView) finder.castView(view, R.id.messageImageView, "field 'messageImageView'");
		// Bound as a required view like the rest, so the layout must contain this id even though
		// no click handler is attached.
		view = (View) finder.findRequiredView(source, R.id.lijigouwuButton, "field 'lijigouwuButton'");
		target.lijigouwuButton = (Button) finder.castView(view, R.id.lijigouwuButton, "field 'lijigouwuButton'");
		view = (View) finder.findRequiredView(source, R.id.artnumTextView, "field 'artnumTextView'");
		target.artnumTextView = (TextView) finder.castView(view, R.id.artnumTextView, "field 'artnumTextView'");
		view = (View) finder.findRequiredView(source, R.id.topLayout, "field 'topLayout'");
		target.topLayout = (LinearLayout) finder.castView(view, R.id.topLayout, "field 'topLayout'");
		// The last of the five click bindings; a tap forwards to artnumOnClick, which opens either
		// the login screen or the shopping cart.
		view = (View) finder.findRequiredView(source, R.id.artnumImageView, "field 'artnumImageView' and method 'artnumOnClick'");
		target.artnumImageView = (ImageView) finder.castView(view, R.id.artnumImageView, "field 'artnumImageView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.artnumOnClick(p0);
			}
		});
	}

	/**
	 * Only the sixteen fields are cleared; the listeners installed by bind stay on their views.
	 */
	@Override
	public void unbind(T target) {
		target.searchchgood_posTextView = null;
		target.sortTextView = null;
		target.goodsRefeshListView = null;
		target.promotionLayout = null;
		target.sortLayout = null;
		target.messageTextView = null;
		target.messageLayout = null;
		target.returnImageView = null;
		target.promotionTextView = null;
		target.tagEditText = null;
		target.sureTextView = null;
		target.messageImageView = null;
		target.lijigouwuButton = null;
		target.artnumTextView = null;
		target.topLayout = null;
		target.artnumImageView = null;
	}
}
