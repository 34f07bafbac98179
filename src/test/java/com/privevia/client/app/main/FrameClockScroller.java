package com.privevia.client.app.main;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.SystemClock;
import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's main looper runs posted work without moving its clock, so a scroll animation that
 * re-posts itself until its Scroller finishes (the banner Gallery's fling) would never end. On a device
 * each step is a frame later: this shadow lets one frame (16 ms) pass on the test clock per step.
 */
@Implements(Scroller.class)
public class FrameClockScroller {
	@RealObject
	private Scroller realScroller;

	@Implementation
	protected boolean computeScrollOffset() {
		boolean more = reflector(ScrollerReflector.class, realScroller).computeScrollOffset();
		if (more) {
			SystemClock.sleep(16);
		}
		return more;
	}

	@ForType(Scroller.class)
	interface ScrollerReflector {
		@Direct
		boolean computeScrollOffset();
	}
}
