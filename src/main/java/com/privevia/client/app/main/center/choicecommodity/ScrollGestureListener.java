/*
 * Gesture listener for MainScrollView that measures the angle of each scroll step and never
 * consumes the event.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final MainScrollView scrollView;

	ScrollGestureListener(MainScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
		// 滑动方向与水平方向的夹角（度）
		float angle = (float) (Math.atan2(Math.abs(dy),
				Math.abs(dx)) * 180.0D / Math.PI);
		if (angle < 180) {
		}
		// Returning false leaves the scroll for the view's own handling.
		return false;
	}

}
