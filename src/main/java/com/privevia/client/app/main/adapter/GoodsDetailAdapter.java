/*
 * Pages a ViewPager through a fixed list of views and takes each page's image URL from the same
 * index of a parallel array. instantiateItem tags each view with its URL, starts the image loads
 * through the shared BitmapUtils and adds the view to the pager, while destroyItem removes it.
 * isViewFromObject matches pages by identity, because the view itself is returned as the page key.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class GoodsDetailAdapter extends PagerAdapter {
	private List<View> views;
	private String[] imageUrls;
	private BitmapUtils bitmapUtils;

	public GoodsDetailAdapter(Context context, List<View> views, String[] imageUrls) {
		this.views = views;
		this.imageUrls = imageUrls;
		bitmapUtils = BitmapUtilsHolder.getBitmapUtils(context);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return null;
	}

	@Override
	public Object instantiateItem(View container, int position) {

		((ImageView) views.get(position)).setTag(imageUrls[position]);
		// The casts need every entry of views to be an ImageView, and imageUrls needs at least as
		// many entries as views.
		bitmapUtils.display((ImageView) views.get(position), imageUrls[position], new FadeInBitmapLoadCallBack());

		bitmapUtils.display(views.get(position), imageUrls[position]);

		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
