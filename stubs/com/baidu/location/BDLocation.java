// Stand-in for Baidu location BDLocation: one fix of the device position, with the address of the nearest gazetteer place.
package com.baidu.location;

import com.baidu.mapapi.search.core.Gazetteer;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	/** Nearest named place, or null when the address was not asked for or nothing is near. */
	private final Gazetteer.Place place;

	BDLocation(double latitude, double longitude, Gazetteer.Place place) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.place = place;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getProvince() {
		return place == null ? null : place.province;
	}

	public String getCity() {
		return place == null ? null : place.city;
	}

	public String getCityCode() {
		return place == null ? null : Gazetteer.cityCode(place.city);
	}

	public String getDistrict() {
		return place == null ? null : place.district;
	}

	public String getStreet() {
		return place == null ? null : place.street;
	}

	public String getAddrStr() {
		return place == null ? null : place.address;
	}

	/** Indoor floor: the device is never located indoors here. */
	public String getFloor() {
		return null;
	}
}
