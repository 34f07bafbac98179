/*
 * A Gallery that schedules a GalleryTimerTask every 4 seconds from construction and can stop and
 * restart that timer. It also turns each fling into a single-item key step.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;
import java.util.TimerTask;

public class MyGallery extends Gallery {

	final Handler handler = new GalleryHandler(this);
	private Timer timer = new Timer();
	private final TimerTask task = new GalleryTimerTask(this);
	
	
	
	public MyGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The first run comes after 4000 ms and then repeats every 4000 ms. Each constructor does
		// the same.
		timer.schedule(task, 4000, 4000);

	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		timer.schedule(task, 4000, 4000);
	}

	public MyGallery(Context context) {
		super(context);
		timer.schedule(task, 4000, 4000);

	}

	

	/**
	 * Starts the turning again after destroy(); does nothing while it runs.
	 */
	public void start() {
		if (timer == null) {
			timer = new Timer();
			// A fresh task is needed because a TimerTask can be scheduled only once.
			timer.schedule(new GalleryTimerTask(this), 4000, 4000);
		}
	}

	/**
	 * Stops the turning and its timer thread.
	 */
	public void destroy() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// Also drops any pending messages with what 1 from the handler's queue.
		handler.removeMessages(1);
	}

	// 手势由左向右滑动，返回true
	private boolean isRightFling(MotionEvent e1, MotionEvent e2) {
		return (e2.getX() > e1.getX());
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		int keyCode;
		// A left-to-right fling (e2 to the right of e1) sends DPAD_LEFT, a move to the previous
		// item. The opposite direction sends DPAD_RIGHT.
		if (isRightFling(e1, e2))
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		else
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		this.onKeyDown(keyCode, null);
		// Gallery's own fling handling is never called, so each fling moves exactly one item.
		return true;
	}
}
