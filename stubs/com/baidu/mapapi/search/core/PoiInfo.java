// Stand-in for Baidu search PoiInfo: one named place of a search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PoiInfo {
	public String name;
	public String address;
	public String city;
	public LatLng location;

	private static PoiInfo of(Gazetteer.Place place) {
		PoiInfo info = new PoiInfo();
		info.name = place.name;
		info.address = place.address;
		info.city = place.city;
		info.location = place.location();
		return info;
	}

	/** The places as search answers, in the same order. */
	public static List<PoiInfo> of(List<Gazetteer.Place> places) {
		List<PoiInfo> infos = new ArrayList<PoiInfo>();
		for (Gazetteer.Place place : places) {
			infos.add(of(place));
		}
		return infos;
	}
}
