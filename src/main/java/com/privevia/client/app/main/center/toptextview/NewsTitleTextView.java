package com.privevia.client.app.main.center.toptextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * 标签条中的一个标题: a TextView that, while selected (setIsHorizontaline(true)), draws a line
 * under itself. With lineUnderText the line is as wide as the text, else as wide as the view; it
 * takes the text colour unless setHorizontalineColor gave one.
 */
public class NewsTitleTextView extends TextView {
	private final boolean lineUnderText;
	private final Paint linePaint = new Paint();
	private boolean isHorizontaline;
	private boolean hasLineColor;

	public NewsTitleTextView(Context context, boolean lineUnderText) {
		super(context);
		this.lineUnderText = lineUnderText;
	}

	/** 是否显示下划线 */
	public void setIsHorizontaline(boolean isHorizontaline) {
		this.isHorizontaline = isHorizontaline;
		invalidate();
	}

	/** 下划线的颜色 */
	public void setHorizontalineColor(int color) {
		linePaint.setColor(color);
		hasLineColor = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isHorizontaline) {
			if (!hasLineColor) {
				linePaint.setColor(getCurrentTextColor());
			}
			float lineHeight = 3 * getResources().getDisplayMetrics().density;
			float left = 0;
			float width = getWidth();
			if (lineUnderText && getLayout() != null && getLayout().getLineCount() > 0) {
				left = getCompoundPaddingLeft() + getLayout().getLineLeft(0);
				width = getLayout().getLineWidth(0);
			}
			canvas.drawRect(left, getHeight() - lineHeight, left + width, getHeight(), linePaint);
		}
	}
}
