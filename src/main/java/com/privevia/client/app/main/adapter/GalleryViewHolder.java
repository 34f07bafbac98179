/*
 * Holds the ImageView of one AdvAdapter gallery item and is kept in that view's tag.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;

class GalleryViewHolder {
	ImageView imageView;
}
