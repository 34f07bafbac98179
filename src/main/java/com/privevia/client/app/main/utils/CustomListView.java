/*
 * A ListView that measures to its full content height, so every row is laid out.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustomListView extends ListView
{

	public CustomListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The size is shifted by two because a MeasureSpec stores its mode in the top two bits.
		// AT_MOST lets the list choose its own height up to that bound.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 设置控件的高度,达到子控件全部显示
	}
}
