/*
 * Handles a pick in a three-level city, area and supermarket chooser: stores the picked entry in
 * the activity field for its level, shows its name on that level's button, loads its children as
 * the next level and closes the activity's own dialog.
 */
package com.privevia.client.app.main.common;

import android.view.View;
import android.widget.AdapterView;

import com.privevia.client.app.main.beans.CityAreaSupermarket;

class SupermarketItemClickListener implements
		AdapterView.OnItemClickListener {
	private final int level;
	final ChooseSupperMarketActivity activity;

	SupermarketItemClickListener(ChooseSupperMarketActivity activity, int level) {
		this.activity = activity;
		this.level = level;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		CityAreaSupermarket cas = activity.dialogAdapter.getCityAreaSupermarket(paramInt);
		if (level == 1) {
			activity.city = cas;
			activity.cityButton.setText(activity.city.name);
		} else if (level == 2) {
			activity.area = cas;
			activity.areaButton.setText(activity.area.name);
		} else if (level == 3) {
			activity.superMarket = cas;
			activity.superMarketButton.setText(activity.superMarket.name);
		}
		// Runs for every level, including levels outside 1 to 3 that set no field; the next list
		// is loaded as level + 1.
		activity.applyChildList(cas.child, level + 1);
		activity.dialog.cancel();
		activity.dialog.dismiss();
	}
}
