/*
 * A ScrollView that adds up finger movement along each axis for the current gesture. It stops
 * intercepting touches once horizontal travel exceeds vertical travel.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
	/**
	 * The previous touch position; each move adds the distance from this point.
	 */
	private float lastX;
	private float lastY;

	/**
	 * Reset on ACTION_DOWN, so each gesture starts from zero.
	 */
	private float totalDx = 0.0F;
	private float totalDy = 0.0F;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.totalDy = 0.0F;
			this.totalDx = 0.0F;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
			float y = event.getY();
			// Absolute values, so back-and-forth motion still adds up: moves of (+10,+3) then
			// (-10,+3) give totalDx 20 and totalDy 6.
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(y - lastY);
			this.totalDx += dx;
			this.totalDy += dy;
			lastX = x;
			lastY = y;
			// mostly horizontal drags are left to the child views
			if (totalDx > totalDy)
				return false;
		// A mostly vertical move falls through to here and reaches the normal ScrollView decision.
		case MotionEvent.ACTION_CANCEL:
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return super.onInterceptTouchEvent(event);
	}
}
