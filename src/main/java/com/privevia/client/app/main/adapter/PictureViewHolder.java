/*
 * Holds the single image view of an image pager item, filled by xUtils injection from
 * R.id.image_view before PictureAdapter uses it.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

/**
 * 图片浏览Adapter Item ViewHolder
 * @ClassName: PictureViewHolder 
 */
class PictureViewHolder {
	final PictureAdapter adapter;
	
	@ViewInject(R.id.image_view)
	public ImageView imageView;
	PictureViewHolder(PictureAdapter pictureAdapter) {
		this.adapter = pictureAdapter;
	}
}
