package com.privevia.client.app.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 有纵深效果的Gallery: the item in the middle is shown full size, and items further to the sides
 * are drawn smaller and fainter, down to MIN_SCALE one item away.
 */
public class Gallery3DView extends Gallery {
	private static final float MIN_SCALE = 0.8f;
	private static final float MIN_ALPHA = 0.6f;

	public Gallery3DView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	/**
	 * Selecting the item that is already selected changes nothing and reports no new selection, as on a
	 * device (the page re-selects the reported item from its own listener).
	 */
	@Override
	public void setSelection(int position) {
		if (position != getSelectedItemPosition()) {
			super.setSelection(position);
		}
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		t.clear();
		t.setTransformationType(Transformation.TYPE_BOTH);
		int width = child.getWidth();
		if (width == 0) {
			return false;
		}
		int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
		int childCenter = child.getLeft() + width / 2;
		float offset = Math.min(1f, Math.abs(center - childCenter) / (float) width);
		float scale = 1f - offset * (1f - MIN_SCALE);
		t.getMatrix().setScale(scale, scale, width / 2f, child.getHeight() / 2f);
		t.setAlpha(1f - offset * (1f - MIN_ALPHA));
		return true;
	}
}
