/*
 * Shows a list of advert images as an auto-rotating, effectively endless carousel. setData
 * installs the images and an adapter, startCircle arms a 3000 ms CountDownTimer whose onFinish
 * advances one page and re-arms itself, and stopCircle or desyoryCircle cancel and drop that
 * timer. Touch handling shares the isCircle flag with the timer, so rotation pauses while a finger
 * is down. setImageLoader has to be called before setData, because the adapter loads every page
 * through the stored BitmapUtils.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播
 */
public class AdvertPager extends ViewPager{
	
	/**
	 * Images being shown; after any setData call this is never null.
	 */
	private List<AdvImage> ids;
	private MainCount mainCount;
	/**
	 * Cleared while the user is touching; the timer keeps running but skips the page change.
	 */
	private boolean isCircle=true;
	private int second=5;
	private int fSecond=1;
	/**
	 * Guards against starting the same timer twice; reset whenever the timer is dropped.
	 */
	private boolean isStartCircle=false;
	private Context context;
	
	private BitmapUtils bitmapUtils;
	
	public AdvertPager(Context context) {
		super(context);
		this.context=context;
	}

	public AdvertPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}
	
	public void setImageLoader(BitmapUtils bitmapUtils){
		if(bitmapUtils!=null){
			this.bitmapUtils=bitmapUtils;
		}
	}
	
	/**
	 * A null list is treated as empty, which hides the pager; a non-empty list gets a fresh
	 * adapter and timer but does not rotate until startCircle is called.
	 */
	public void setData(List<AdvImage>  ids){
		if(ids==null){
			ids=new ArrayList<AdvImage>();
		}
		this.ids=ids;
		if(ids.size()>0){
			mainCount =new MainCount(3000L, 3000L);
			setAdapter(new MainAdapter());
			setVisibility(View.VISIBLE);
		}else{
			setVisibility(View.GONE);
		}
	}
	
	/**
	 * Rotation starts only with two or more images; a single image stays still, and an empty list
	 * hides the view.
	 */
	public void startCircle(){
		if(mainCount==null){
			mainCount=new MainCount(3000L, 3000L);
		}
		if(ids!=null&&ids.size()>1){
			if(!isStartCircle){
				if(mainCount!=null){
					mainCount.start();
					isStartCircle=true;
					setVisibility(View.VISIBLE);
				}
			}
		}else{
			if(ids!=null&&ids.size()==0){
				setVisibility(View.GONE);
			}
		}
	}
	
	public void setSecond(int second){
		this.second=second;
	}
	
	public void setFirstSecond(int fSecond){
		this.fSecond=fSecond;
	}
	
	/**
	 * ACTION_DOWN pauses advancing and UP or CANCEL resumes it, so the timer does not move the
	 * page during a drag.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isCircle=false;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isCircle=true;
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * Dropping the timer lets a later startCircle build a new one and start again.
	 */
	public void stopCircle(){
		if(mainCount!=null){
			mainCount.cancel();
			isStartCircle=false;
			mainCount=null;
		}
		System.gc();
	}
	
	public void desyoryCircle(){
		if(mainCount!=null){
			mainCount.cancel();
			isStartCircle=false;
			mainCount=null;
		}
		System.gc();
	}
	
	class MainCount extends CountDownTimer{

		public MainCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Runs once per 3000 ms countdown; calling start() again makes the one-shot countdown
		 * repeat until it is cancelled.
		 */
		@Override
		public void onFinish() {
			if(isCircle){
				if(getCurrentItem()<Integer.MAX_VALUE){
					setCurrentItem(getCurrentItem()+1);
				}else{
					setCurrentItem(0);
				}
			}
			start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}
	
	class MainAdapter extends PagerAdapter{

		// more than one image: report a near-endless count so paging loops around
		@Override
		public int getCount() {
			return ids.size()>1?Integer.MAX_VALUE:ids.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager)container).removeView((View)object);
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			// A new ImageView per page, stretched to the page width; destroyItem removes it when
			// the pager drops the page.
			ImageView iv=new ImageView(context);
			LayoutParams lp=new LayoutParams();
			lp.width=LayoutParams.MATCH_PARENT;
			iv.setLayoutParams(lp);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// The modulo maps the virtual page index onto the real list, e.g. page 7 with 3 images
			// shows image 1.
			final AdvImage adv=ids.get(position%ids.size());
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
			bitmapUtils.display(iv, adv.img);
			try {
				((ViewPager)container).addView(iv, 0);
			} catch (Exception e) {
			}
			iv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Only adverts with a non-empty url open TopAdvActivity, passing the url and
					// name; rotation is then stopped.
					if(!StringUtils.isEmpty(adv.url)){
						Intent intent=new Intent(context,TopAdvActivity.class);
						intent.putExtra("url", adv.url);
						intent.putExtra("title", adv.name);
						context.startActivity(intent);
						stopCircle();
					}
				}
			});
			
			return iv;
		}
	}

	
}
