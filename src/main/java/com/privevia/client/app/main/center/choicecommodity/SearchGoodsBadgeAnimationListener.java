/*
 * Keeps a badge view visible while its animation runs, then hides it and writes
 * SearchGoodsActivity's cartNum into artnumTextView once the animation ends.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.view.animation.Animation;

class SearchGoodsBadgeAnimationListener implements Animation.AnimationListener {
	final SearchGoodsActivity activity;
	private final View    badgeView;

	SearchGoodsBadgeAnimationListener(SearchGoodsActivity activity,View badgeView) {
		this.activity = activity;
		this.badgeView = badgeView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		badgeView.setVisibility(View.GONE);
		// Counts above 99 are capped: cartNum 100 shows "99+", while 42 shows "42".
		activity.artnumTextView.setText(activity.cartNum > 99 ? "99+" : String.valueOf(activity.cartNum));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		badgeView.setVisibility(View.VISIBLE);
	}

}
