package com.privevia.client.app.main.app.center.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 不能输入表情的输入框: characters outside the Basic Multilingual Plane (surrogate pairs), the
 * symbol and dingbat blocks and the emoji joiners are dropped from what is typed or pasted.
 */
public class NoEmojiEditText extends EditText {

	public NoEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		InputFilter[] filters = getFilters();
		InputFilter[] all = new InputFilter[filters.length + 1];
		System.arraycopy(filters, 0, all, 0, filters.length);
		all[filters.length] = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder kept = null;
				for (int i = start; i < end; i++) {
					if (isEmoji(source.charAt(i))) {
						if (kept == null) {
							kept = new StringBuilder(source.subSequence(start, i));
						}
					} else if (kept != null) {
						kept.append(source.charAt(i));
					}
				}
				return kept;
			}
		};
		setFilters(all);
	}

	private static boolean isEmoji(char c) {
		// surrogates carry the emoji planes; 2600-27BF are the symbol and dingbat blocks, FE0F and 200D
		// join and style emoji
		return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
	}
}
