/*
 * Keeps a badge view visible while its animation runs, then hides it and refreshes
 * PromotionActivity's cartCountText from cartNum once the animation ends.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.view.animation.Animation;

class PromoBadgeAnimationListener implements Animation.AnimationListener {
	final PromotionActivity activity;
	private final View    badgeView;

	PromoBadgeAnimationListener(PromotionActivity activity,View badgeView) {
		this.activity = activity;
		this.badgeView = badgeView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		badgeView.setVisibility(View.GONE);
		// Counts above 99 are capped: cartNum 150 shows "99+", while 7 shows "7".
		activity.cartCountText.setText(activity.cartNum > 99 ? "99+" : String.valueOf(activity.cartNum));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		badgeView.setVisibility(View.VISIBLE);
	}

}
