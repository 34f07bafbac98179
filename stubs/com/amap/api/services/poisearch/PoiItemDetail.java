// Stand-in for AMap services PoiItemDetail: the details of one place (no detail search is asked by this app, so never produced here).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiItemDetail extends PoiItem {
	public PoiItemDetail(String title, String snippet, LatLonPoint latLonPoint, String provinceName,
			String cityName, String adName) {
		super(title, snippet, latLonPoint, provinceName, cityName, adName);
	}
}
