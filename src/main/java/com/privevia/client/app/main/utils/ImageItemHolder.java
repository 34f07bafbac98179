/*
 * Holds one ImageView, set through the constructor.
 */
package com.privevia.client.app.main.utils;

import android.widget.ImageView;

public class ImageItemHolder  {
	public ImageView img_item;

	public ImageItemHolder(ImageView img_item) {
		this.img_item = img_item;
	}
}
