/*
 * Pager adapter whose pages are the Fragments in the given list, in list order.
 */
package com.privevia.client.app.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CenterPagerAdapter extends FragmentPagerAdapter{
	private List<Fragment> arrayFragment;

	/**
	 * With this constructor the fragment list stays null.
	 */
	public CenterPagerAdapter(FragmentManager fm){
		super(fm);
	}

	public CenterPagerAdapter(FragmentManager fm, List<Fragment> arrayFragment) {
		super(fm);
		this.arrayFragment = arrayFragment;
	}

	@Override
	public int getCount() {
		return arrayFragment.size();
	}

	@Override
	public Fragment getItem(int position) {
		return arrayFragment.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Returns the FragmentPagerAdapter default, POSITION_UNCHANGED, so existing pages are kept
		// on notifyDataSetChanged.
		return super.getItemPosition(object);
	}

}
