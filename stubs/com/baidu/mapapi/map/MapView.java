// Stand-in for Baidu map MapView: a plain view holding a BaiduMap; dragging it moves the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaiduMap getMap() {
		return map;
	}

	/** After onDestroy the map calls back no more. */
	public void onDestroy() {
		map.release();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		map.onViewAttached();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return map.onTouch(event) || super.onTouchEvent(event);
	}
}
