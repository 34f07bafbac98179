/*
 * A Scroller whose scrolls all last one set duration, whatever duration the caller asks for. That
 * duration is 1500 ms unless setDuration changes it.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
	private int duration = 1500;  // 持续时间

	public FixedDurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}
	

	public void setDuration(int time){
		duration = time;
	}
	
	
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The caller's duration is ignored in favour of the field, so a request for 250 ms still
		// takes 1500 ms by default.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

}
