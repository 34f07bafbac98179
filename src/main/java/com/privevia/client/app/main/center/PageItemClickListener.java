/*
 * Passes a tapped item to the activity's into method as a one-based number, so adapter position 0
 * becomes 1.
 */
package com.privevia.client.app.main.center;

import android.view.View;
import android.widget.AdapterView;

class PageItemClickListener implements AdapterView.OnItemClickListener {
	final SupermarketPageActivity activity;

	PageItemClickListener(SupermarketPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.into(position + 1);
	}
}
