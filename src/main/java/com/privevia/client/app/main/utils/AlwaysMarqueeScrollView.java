package com.privevia.client.app.main.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一直滚动的文字: a one-line TextView whose text, when longer than the view, keeps scrolling
 * (marquee) whether or not it has the focus.
 */
public class AlwaysMarqueeScrollView extends TextView {

	public AlwaysMarqueeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
	}

	/** A marquee only runs in a focused view, so this view always counts as focused. */
	@Override
	public boolean isFocused() {
		return true;
	}
}
