package com.privevia.client.app.main.center.toptextview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 标签条下的ViewPager的适配器: one page per view of the list given by setList.
 */
public class NewsViewPagerAdapter extends PagerAdapter {
	private ArrayList<View> list = new ArrayList<View>();

	public NewsViewPagerAdapter(Context context) {
		super();
	}

	public void setList(ArrayList<View> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = list.get(position);
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** Pages are replaced as a whole by setList, so every page is looked up again on a change. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
