/*
 * Moves the banner's highlighted indicator dot to the selected ad, keeping the highlighted index
 * in the owning CommonUtils instance so the next selection knows which dot to reset.
 */
package com.privevia.client.app.main.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privevia.client.app.main.R;

import java.util.List;

class AdvPageSelectedListener implements
		AdapterView.OnItemSelectedListener {
	private final List advList;
	private final LinearLayout indicatorLayout;
	private final Context context;
	final CommonUtils owner;

	AdvPageSelectedListener(CommonUtils owner, List advList,
			LinearLayout indicatorLayout, Context context) {
		this.owner = owner;
		this.advList = advList;
		this.indicatorLayout = indicatorLayout;
		this.context = context;
	}

	public void onItemSelected(
			AdapterView<?> parent, View view,
			int position, long id) {
		// Positions wrap modulo the list size, matching the indicator ids 0 to n-1 assigned in
		// fillAdvGallery; with 4 ads, position 9 selects dot 1.
		int i = position % advList.size();
		ImageView imageView = (ImageView) indicatorLayout.findViewById(owner.currentAdvIndex);
		Drawable defaultPointImg = context.getResources().getDrawable(R.drawable.default_point_img);
		imageView.setImageDrawable(defaultPointImg);
		imageView = (ImageView) indicatorLayout.findViewById(i);
		Drawable selectedPoint = context.getResources().getDrawable(R.drawable.selected_point_img);
		imageView.setImageDrawable(selectedPoint);
		// Stored only after both dots are redrawn, because the reset above must find the previous
		// dot through the old value.
		owner.currentAdvIndex = i;
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
