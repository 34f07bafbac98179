/*
 * A GridView that measures to its full content height, so every cell is laid out.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView
{
	public CustomGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 设置控件的高度,达到子控件全部显示
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The size is shifted by two because a MeasureSpec keeps its mode in the top two bits.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
