/*
 * A ScrollView without fading edges that takes a touch gesture from its children only when the
 * usual ScrollView check and a gesture detector both accept the event.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MainScrollView extends ScrollView {
	private static double maxSwipeAngle = 90;
	private GestureDetector gestureDetector;

	public MainScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(new ScrollGestureListener(this));
		setFadingEdgeLength(0);
	}

	/**
	 * Dispatch the touch event to detector
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because of the short-circuit, the detector sees an event only after the ScrollView check
		// returns true.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
	
	

}
