/*
 * Advances a MyGallery by one item on message 1 and wraps after the last. For example, with 5
 * items, position 4 goes back to 0, and any lower position moves on with a simulated right d-pad
 * key.
 */
package com.privevia.client.app.main.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

class GalleryHandler extends Handler {
	final MyGallery gallery;
	GalleryHandler(MyGallery gallery) {
		this.gallery = gallery;
	}
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 1:
			int position = gallery.getSelectedItemPosition();  
			Log.i("msg", "position:"+position);
			if (position >= gallery.getCount()-1){
	            gallery.setSelection(0);
			} else {
	            gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,null);
			}
			break;
		}
	}

}
