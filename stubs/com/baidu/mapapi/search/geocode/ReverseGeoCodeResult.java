// Stand-in for Baidu search ReverseGeoCodeResult: the address of a point and the named places near it, from the gazetteer.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Gazetteer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
	/** At most this many nearby places are listed. */
	private static final int MAX_POIS = 10;

	public static class AddressComponent {
		public String province;
		public String city;
		public String district;
		public String street;
	}

	private final LatLng location;
	private final String address;
	private final AddressComponent addressDetail = new AddressComponent();
	private final List<PoiInfo> poiList;

	/** near: the places near the point, nearest first; none means the point has no address. */
	ReverseGeoCodeResult(LatLng location, List<Gazetteer.Place> near) {
		this.location = location;
		if (near.isEmpty()) {
			error = ERRORNO.RESULT_NOT_FOUND;
			address = null;
		} else {
			Gazetteer.Place nearest = near.get(0);
			address = nearest.address;
			addressDetail.province = nearest.province;
			addressDetail.city = nearest.city;
			addressDetail.district = nearest.district;
			addressDetail.street = nearest.street;
		}
		poiList = PoiInfo.of(near.subList(0, Math.min(MAX_POIS, near.size())));
	}

	public LatLng getLocation() {
		return location;
	}

	public String getAddress() {
		return address;
	}

	public AddressComponent getAddressDetail() {
		return addressDetail;
	}

	public List<PoiInfo> getPoiList() {
		return poiList;
	}
}
