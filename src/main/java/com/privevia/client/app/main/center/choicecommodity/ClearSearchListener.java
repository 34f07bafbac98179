/*
 * Click handler that empties the search history: it passes an empty list to format2Json, clears
 * historyList, hides historyLayout and closes the dialog.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

/**
 * 清空搜索
 */
class ClearSearchListener implements View.OnClickListener {
	final SearchActivity activity;
	private final Dialog dialog;

	ClearSearchListener(SearchActivity activity,Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		// Handing over an empty list, rather than an edited copy of historyList, is what drops
		// every stored entry.
		ArrayList<String> result = new ArrayList<String>();
		activity.format2Json(result);
		activity.historyList.clear();
		activity.historyLayout.setVisibility(View.GONE);
		dialog.cancel();
		dialog.dismiss();
	}

}
