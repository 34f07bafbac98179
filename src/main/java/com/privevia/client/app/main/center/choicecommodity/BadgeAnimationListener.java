/*
 * Keeps a badge view visible while its animation runs, then hides it and refreshes
 * InternalGoodsActivity's cartBadge from cartNum once the animation ends.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.View;
import android.view.animation.Animation;

class BadgeAnimationListener implements Animation.AnimationListener {
	final InternalGoodsActivity activity;
	private final View    badgeView;

	BadgeAnimationListener(InternalGoodsActivity activity,View badgeView) {
		this.activity = activity;
		this.badgeView = badgeView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		badgeView.setVisibility(View.GONE);
		// Counts above 99 are capped: cartNum 120 shows "99+", while 99 shows "99".
		activity.cartBadge.setText(activity.cartNum > 99 ? "99+" : String.valueOf(activity.cartNum));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		badgeView.setVisibility(View.VISIBLE);
	}

}
