/*
 * Toggles one row of SingleChoiceAdapter2 by writing its shared fields directly, then redraws the
 * list.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class SingleChoiceClickListener2 implements View.OnClickListener {
	final SingleChoiceAdapter2 adapter;

	private final int position;

	SingleChoiceClickListener2(SingleChoiceAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Tapping the checked row clears it; otherwise any earlier selection is unchecked first.
		// For example, with 2 selected, tapping 0 leaves only 0 true and selectedPosition at 0.
		if (adapter.checkedStates.get(position)) {
			adapter.checkedStates.put(position, false);
			adapter.selectedPosition = -1;
		} else {
			if (adapter.selectedPosition != -1) {
				adapter.checkedStates.put(adapter.selectedPosition, false);
				adapter.checkedStates.put(position, true);
				adapter.selectedPosition = position;
			} else {
				adapter.checkedStates.put(position, true);
				adapter.selectedPosition = position;
			}
		}
		adapter.notifyDataSetChanged();

	}

}
