/*
 * Reuses SearchHotAdapter's rows with the history layout and reverses their order by index.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;

import com.privevia.client.app.main.R;

import java.util.List;

/**
 * 搜索记录列表适配器，最后加入的词排在最前
 */
public class SearchHistoryAdapter extends SearchHotAdapter {

	public SearchHistoryAdapter(Context context, List<String> historyList) {
		super(context, historyList, R.layout.item_searchhistory);
	}

	/**
	 * Row 0 is the last word of the list.
	 */
	@Override
	public String getItem(int position) {
		// With words [a, b, c], position 0 gives c and position 2 gives a.
		return words.get(words.size() - 1 - position);
	}
}
