/*
 * Opens the ad's page in TopAdvActivity when a banner item is tapped, passing the item's url and
 * name as the "url" and "title" extras; items with a null or empty url do nothing.
 */
package com.privevia.client.app.main.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.AdvImage;

import java.util.List;

class AdvItemClickListener implements
		AdapterView.OnItemClickListener {
	private final List advList;
	private final Context context;
	final CommonUtils owner;

	AdvItemClickListener(CommonUtils owner,
			List advList, Context context) {
		this.owner = owner;
		this.advList = advList;
		this.context = context;
	}

	public void onItemClick(
			AdapterView<?> parent, View view,
			int position, long id) {
		// The adapter position is reduced modulo the list size, so advList must be non-empty; with
		// 3 ads, position 7 maps to ad 1.
		if ((((AdvImage) advList.get(position % advList
				.size())).url != null)
				&& (!"".equals(((AdvImage) advList
						.get(position % advList.size())).url))) {
			Intent intent = new Intent(context, TopAdvActivity.class);
			intent.putExtra("url", ((AdvImage) advList.get(position
					% advList.size())).url);
			intent.putExtra("title", ((AdvImage) advList.get(position
					% advList.size())).name);
			context.startActivity(intent);
		}
	}

}
