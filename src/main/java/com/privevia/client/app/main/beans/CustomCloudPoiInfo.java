/*
 * Wraps a Baidu map PoiInfo together with an int distance and a checked flag.
 */
package com.privevia.client.app.main.beans;

import com.baidu.mapapi.search.core.PoiInfo;

public class CustomCloudPoiInfo {
	public PoiInfo cloudPoiInfo;

	public int distance;

	public boolean isChecked;

}
