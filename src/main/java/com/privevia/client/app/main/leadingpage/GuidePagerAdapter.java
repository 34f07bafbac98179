package com.privevia.client.app.main.leadingpage;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.privevia.client.app.main.R;

@SuppressWarnings("deprecation")
class GuidePagerAdapter extends PagerAdapter {
	/**
	 * The adapter reads the activity's pageViews directly, so the page count always equals that
	 * list's size.
	 */
	final MyGuideViewActivity activity;

	GuidePagerAdapter(MyGuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(this.activity.pageViews.get(arg1));
	}

	@Override
	public void finishUpdate(View arg0) {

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
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(this.activity.pageViews.get(arg1));
		// Every page layout must contain R.id.mainbutton. Otherwise findViewById returns null and
		// this call throws.
		View layout = this.activity.pageViews.get(arg1).findViewById(R.id.mainbutton);
		layout.setOnClickListener(new GuideStartClickListener(this));
		return this.activity.pageViews.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The identity check works because instantiateItem returns the page view itself as the
		// key.
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {
		// No state is saved. Pages are rebuilt from pageViews.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {

	}

}
