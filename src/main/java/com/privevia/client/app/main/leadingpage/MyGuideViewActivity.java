/*
 * Shows a swipeable introduction built from three background images. onCreate inflates one
 * guide_page_img view per drawable, sets that drawable as the background of its guide_Image child
 * and stores the views in pageViews. The adapter reads pageViews by position, so the list is
 * filled before the adapter is set.
 */
package com.privevia.client.app.main.leadingpage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

import java.util.ArrayList;

@ContentView(R.layout.activity_guide)
public class MyGuideViewActivity extends BaseActivity {
	@ViewInject(R.id.pager)
	public ViewPager pager;

	ArrayList<View> pageViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fills the annotated pager field, which stays null until this call; setAdapter below
		// relies on it.
		ViewUtils.inject(this);
		// 引导页背景图片
		int[] backgroundResources = { R.drawable.guide_bg1, R.drawable.guide_bg2, R.drawable.guide_bg3 };
		pageViews = new ArrayList<View>();
		for (int i = 0; i < backgroundResources.length; i++) {
			View view = getLayoutInflater().inflate(R.layout.guide_page_img, null);
			View layout = view.findViewById(R.id.guide_Image);
			layout.setBackgroundResource(backgroundResources[i]);
			pageViews.add(view);
		}
		pager.setAdapter(new GuidePagerAdapter(this));
	}

}
