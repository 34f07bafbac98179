/*
 * Draws a window of an adapter's items around the current one and turns vertical drags into item
 * changes. The only scroll state is the current index and the partial drag offset. onDraw places
 * items from both, and onTouchEvent turns each whole item height of offset into a call to
 * setCurrentItem, which clamps the index and tells the listeners. Nothing keeps moving after a
 * drag: lifting the finger drops the leftover offset.
 */
package com.privevia.client.app.main.other.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows VISIBLE_ITEMS items of its WheelAdapter with the current one in the middle
 * between two lines. Dragging moves the items; each item height dragged makes the next or
 * previous item current, and the changing listeners are told of every change.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	/**
	 * Twice the 18sp text size; it sets both the row spacing and the distance one drag step needs.
	 */
	private final int itemHeight;
	private WheelAdapter adapter;
	private int currentItem;
	/**
	 * Drag distance in pixels not yet turned into an index change; a positive value means the
	 * items were pulled down.
	 */
	private float scrollOffset;
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.GRAY);
		itemHeight = (int) (textPaint.getTextSize() * 2);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// If the new adapter is shorter, the index is clamped to its last item and the listeners
		// are told. An empty adapter leaves the index unchanged, because setCurrentItem returns
		// early.
		if (currentItem >= adapter.getItemsCount()) {
			setCurrentItem(adapter.getItemsCount() - 1);
		}
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		// With 12 items, -3 becomes 0 and 20 becomes 11. Listeners run only when the clamped index
		// differs from the old one.
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is the widest item measured in digit widths, plus two for margin, or 4 digit
		// widths with no adapter. The height asks for five rows.
		int maxLength = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 1);
		int width = (int) (textPaint.measureText("0") * (maxLength + 2));
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float centerY = getHeight() / 2f;
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
		if (adapter == null) {
			return;
		}
		float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2;
		// VISIBLE_ITEMS / 2 is 2, so i runs from -3 to 3. One extra row is drawn past each edge,
		// so rows sliding in during a drag already show.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			// Subtracting the middle of ascent and descent centers the glyphs on each row's center
			// line, instead of sitting them on it as a baseline.
			canvas.drawText(adapter.getItem(index), getWidth() / 2f, centerY + i * itemHeight + scrollOffset - textMiddle, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				scrollOffset += event.getY() - lastY;
				lastY = event.getY();
				// Pulling down lowers the index. With itemHeight 40, an offset of 95 gives 2
				// steps, so the index drops by 2 and 15 px remain. The cast truncates toward zero,
				// so -95 gives -2.
				int steps = (int) (scrollOffset / itemHeight);
				if (steps != 0) {
					setCurrentItem(currentItem - steps);
					scrollOffset -= steps * itemHeight;
				}
				// At either end the offset is set to zero, so the rows cannot be pulled past the
				// first or last item.
				boolean atFirst = currentItem == 0 && scrollOffset > 0;
				boolean atLast = currentItem == adapter.getItemsCount() - 1 && scrollOffset < 0;
				if (atFirst || atLast) {
					scrollOffset = 0;
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				scrollOffset = 0;
				invalidate();
				break;
			default:
				break;
		}
		return true;
	}
}
