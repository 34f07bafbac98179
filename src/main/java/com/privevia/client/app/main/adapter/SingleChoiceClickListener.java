/*
 * Toggles the tapped position in a SingleChoiceAdapter while keeping at most one choice, then
 * calls notifyDataSetChanged so the check images redraw.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

class SingleChoiceClickListener implements View.OnClickListener {
    private final int position;

    final SingleChoiceAdapter adapter;

    SingleChoiceClickListener(SingleChoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Tapping the chosen row clears the choice; tapping another row unchecks the previous one
        // first. Example: with 2 chosen, a tap on 5 sets 2 false, 5 true and selectedPosition to
        // 5.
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
