package com.privevia.client.app.main.app.center.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.privevia.client.app.main.R;

/**
 * 带删除图标的输入框: the clear icon (the right drawable, icon_clear unless the layout sets one)
 * shows while there is text; tapping it empties the field.
 */
public class ClearEditText extends EditText implements TextWatcher {
	private Drawable clearDrawable;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.icon_clear);
		}
		int size = (int) getTextSize();
		clearDrawable.setBounds(0, 0,
				clearDrawable.getIntrinsicWidth() > 0 ? clearDrawable.getIntrinsicWidth() : size,
				clearDrawable.getIntrinsicHeight() > 0 ? clearDrawable.getIntrinsicHeight() : size);
		setClearIconVisible(length() > 0);
		addTextChangedListener(this);
	}

	/** 设置删除图标的显示与隐藏 */
	public void setClearIconVisible(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()
				&& event.getX() < getWidth() - getPaddingRight()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// only the text after a change decides the icon
	}

	@Override
	public void afterTextChanged(Editable s) {
		// only the text after a change decides the icon
	}
}
