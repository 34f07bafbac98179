/*
 * Supplies the guide activity's pre-built page views to its ViewPager. The adapter keeps no pages
 * of its own: it reads the activity's pageViews list by position, adding a view to the pager when
 * it is requested and removing it when dropped. Each page it adds gets a start-button click
 * listener.
 */
package com.privevia.client.app.main.leadingpage;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.privevia.client.app.main.R;

@SuppressWarnings("deprecation")
class GuidePagerAdapter extends PagerAdapter {
	final MyGuideViewActivity activity;

	GuidePagerAdapter(MyGuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(this.activity.pageViews.get(position));
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		return this.activity.pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(this.activity.pageViews.get(position));
		View layout = this.activity.pageViews.get(position).findViewById(R.id.mainbutton);
		// Every page layout needs a view with id mainbutton. A fresh listener is attached each
		// time the pager re-creates the page.
		layout.setOnClickListener(new GuideStartClickListener(this));
		return this.activity.pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity comparison matches
		// a view to its page.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

}
