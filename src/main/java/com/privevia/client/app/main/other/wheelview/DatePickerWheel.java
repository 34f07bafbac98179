/*
 * Runs three WheelViews inside a layout as a date picker covering this year and next. initPicker
 * must run before getSelectedDate. It finds the wheels, sets today, and rebuilds the day wheel
 * whenever the year or month changes. The selected date is read back from the wheel indexes.
 */
package com.privevia.client.app.main.other.wheelview;

import android.view.View;

import com.privevia.client.app.main.R;

import java.util.Calendar;

/**
 * 日期选择滚轮: the year, month and day WheelViews of a picker layout. They start on today; the
 * day wheel follows the length of the chosen month.
 */
public class DatePickerWheel {
	private final View container;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	/**
	 * The year at the time initPicker runs; year-wheel index 0 stands for this year and index 1
	 * for the next.
	 */
	private int startYear;

	public DatePickerWheel(View container) {
		this.container = container;
	}

	public void initPicker() {
		Calendar today = Calendar.getInstance();
		startYear = today.get(Calendar.YEAR);
		yearWheel = (WheelView) container.findViewById(R.id.year);
		monthWheel = (WheelView) container.findViewById(R.id.month);
		dayWheel = (WheelView) container.findViewById(R.id.day);
		yearWheel.setAdapter(new NumericWheelAdapter(startYear, startYear + 1, "%d"));
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
		// Calendar.MONTH is 0-based, which matches the month wheel, where index 0 shows "01".
		monthWheel.setCurrentItem(today.get(Calendar.MONTH));
		// The days are set up before the day index, because setCurrentItem does nothing while the
		// day wheel has no adapter.
		updateDays();
		dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
		OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		// The same listener is on both year and month, because the length of February depends on
		// the year too.
		yearWheel.addChangingListener(monthChanged);
		monthWheel.addChangingListener(monthChanged);
	}

	private void updateDays() {
		Calendar month = Calendar.getInstance();
		// clear drops the time fields, and setting day 1 keeps the month from rolling over;
		// getActualMaximum then gives 28 to 31.
		month.clear();
		month.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
		// Setting a new adapter clamps the day wheel: index 30 (day 31) becomes index 29 when a
		// 30-day month is chosen.
		dayWheel.setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
	}

	/** The chosen day; its toString() is yyyy-MM-dd. */
	public java.sql.Date getSelectedDate() {
		// Month and day add 1 to their indexes, and the numbers are padded into the yyyy-MM-dd
		// form that Date.valueOf expects.
		return java.sql.Date.valueOf(String.format("%d-%02d-%02d", startYear + yearWheel.getCurrentItem(),
				monthWheel.getCurrentItem() + 1, dayWheel.getCurrentItem() + 1));
	}

	/** The numbers from min to max, each written with format. */
	private static class NumericWheelAdapter implements WheelAdapter {
		private final int min;
		private final int max;
		private final String format;

		NumericWheelAdapter(int min, int max, String format) {
			this.min = min;
			this.max = max;
			this.format = format;
		}

		@Override
		public int getItemsCount() {
			return max - min + 1;
		}

		@Override
		public String getItem(int index) {
			return String.format(format, min + index);
		}

		@Override
		public int getMaximumLength() {
			// Takes the last item as the widest, which holds for these ascending non-negative
			// numbers; for example, "%02d" up to 31 gives 2.
			return getItem(getItemsCount() - 1).length();
		}
	}
}
