/*
 * Marks a tapped pay-type row as selected and makes the member list redraw to show it.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.privevia.client.app.main.adapter.PayTypeAdapter;

class PayMemberItemClickListener implements OnItemClickListener {
	final PayMemberActivity activity;
	PayMemberItemClickListener(PayMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The selection is a static field on PayTypeAdapter, so every instance of that adapter
		// shares it.
		PayTypeAdapter.selectedPosition = position;
		// Setting the field does not redraw rows already shown, so the adapter is told that its
		// data changed.
		activity.memberAdapter.notifyDataSetChanged();
	}

}
