/*
 * Wraps an AdvertPager in an inflated frame together with a row of dot indicators, one per image,
 * and highlights the dot of whichever page the pager selects. setData builds the dots and hands
 * the images to the pager, startCircle starts rotation and marks the first dot, and the other
 * public methods forward to the pager. The layout registers itself as the pager's page-change
 * listener, so the dots follow both timer-driven and swiped pages.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.AdvImage;

import java.util.ArrayList;
import java.util.List;

public class AdvertParentLayout extends LinearLayout implements ViewPager.OnPageChangeListener{
	
	private AdvertPager advertPager;
	private Context context;
	private LinearLayout indexLin;
	private FrameLayout parentLayout;
	/**
	 * Makes setData take effect only on its first call; later lists are ignored.
	 */
	private boolean isInitData=false;
	private List<ImageView> ivs;
	
	public AdvertParentLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		initView(context);
	}

	public AdvertParentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		this.context=context;
		parentLayout=(FrameLayout) inflate(context, R.layout.layout_top_adv, null);
		advertPager=(AdvertPager) parentLayout.findViewById(R.id.layout_advertPager);
		indexLin=(LinearLayout) parentLayout.findViewById(R.id.indexLayout);
		addView(parentLayout);
		ivs=new ArrayList<ImageView>();
		advertPager.setOnPageChangeListener(this);
	}
	
	public void setImageLoader(BitmapUtils bitmapUtils){
		advertPager.setImageLoader(bitmapUtils);
	}
	
	public void setData(List<AdvImage> ids){
		if(!isInitData){
			isInitData=true;
			
			// Dots are built only for two or more images; a single image shows without dots, and a
			// null or empty list hides the whole layout.
			if(ids!=null&&ids.size()>1){
				int size=ids.size();
				for(int i=0;i<size;i++){
					ImageView iv=new ImageView(context);
					iv.setImageResource(R.drawable.point2);
					iv.setScaleType(ImageView.ScaleType.FIT_XY);
					// Fixed 24 by 24 pixel dots with 5 pixels of padding on each side.
					iv.setLayoutParams(new LayoutParams(24, 24));
					int padding=5;
					iv.setPadding(padding, padding, padding, padding);
					indexLin.addView(iv);
					ivs.add(iv);
				}
				setVisibility(View.VISIBLE);
				advertPager.setData(ids);
			}else if(ids!=null&&ids.size()>0){
				setVisibility(View.VISIBLE);
				advertPager.setData(ids);
			}else{
				setVisibility(View.GONE);
			}
		}
	}
	
	public void startCircle(){
		advertPager.startCircle();
		selectIndexImg(0, ivs);
	}
	
	public void setSecond(int second){
		advertPager.setSecond(second);
	}
	
	public void setFirstSecond(int fSecond){
		advertPager.setFirstSecond(fSecond);
	}
	
	public void stopCircle(){
		advertPager.stopCircle();
	}
	
	public void desyoryCircle(){
		advertPager.desyoryCircle();
	}


	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectIndexImg(position, ivs);
	}
	
	/**
	 * Virtual page numbers are reduced modulo the dot count, e.g. page 7 with 3 dots highlights
	 * dot 1 with point1 and sets the rest to point2. With no dots the loop body never runs, so the
	 * modulo by zero is never evaluated.
	 */
	private void selectIndexImg(int i,List<ImageView> ivs){
		int size=ivs.size();
		for(int j=0;j<size;j++){
			if(i%size==j){
				ivs.get(j).setImageResource(R.drawable.point1);
			}else{
				ivs.get(j).setImageResource(R.drawable.point2);
			}
		}
	}

	
}
