/*
 * Wraps PoiInfoAdapter, renaming its list accessors and returning getItem as a PoiInfo.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 地址搜索结果列表：PoiInfoAdapter 的行，加上按位置取地点和地址标题
 */
public class LocationDataShowListAdapter extends PoiInfoAdapter {

	public LocationDataShowListAdapter(Context context) {
		super(context);
	}

	public List<PoiInfo> getPoiInfoList() {
		return getPois();
	}

	public void setPoiInfoList(List<PoiInfo> poiInfoList) {
		setPois(poiInfoList);
	}

	@Override
	public PoiInfo getItem(int position) {
		return getPoi(position);
	}

	/**
	 * Returns the place name, or "" when it has none.
	 */
	public String getAddress(int position) {
		// Goes through getItem, so any override of it applies here too.
		PoiInfo poiInfo = getItem(position);
		return poiInfo.name == null ? "" : poiInfo.name;
	}
}
