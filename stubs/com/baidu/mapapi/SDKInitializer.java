// Stand-in for Baidu map SDKInitializer: the map server replacement needs no key; initialising loads the gazetteer of places.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.search.core.Gazetteer;

public class SDKInitializer {
	public static void initialize(Context context) {
		Gazetteer.places();
	}
}
