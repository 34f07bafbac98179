/*
 * On each timer tick, posts message 1 to gallery.handler, so the advance runs on the handler's
 * thread rather than the timer thread.
 */
package com.privevia.client.app.main.utils;

import java.util.TimerTask;

class GalleryTimerTask extends TimerTask {
	final MyGallery gallery;
	GalleryTimerTask(MyGallery gallery) {
		this.gallery = gallery;
	}
	@Override
	public void run() {
		gallery.handler.sendEmptyMessage(1);
	}
}
