// Stand-in for AMap location AMapLocation: one fix of the device position, with the address of the nearest gazetteer place.
package com.amap.api.location;

import android.location.Location;

import com.baidu.mapapi.search.core.Gazetteer;

public class AMapLocation extends Location {
	/** Nearest named place, or null when nothing is near. */
	private final Gazetteer.Place place;

	AMapLocation(String provider, double latitude, double longitude, Gazetteer.Place place) {
		super(provider);
		setLatitude(latitude);
		setLongitude(longitude);
		this.place = place;
	}

	public AMapLocException getAMapException() {
		return new AMapLocException(0);
	}

	public String getProvince() {
		return place == null ? null : place.province;
	}

	public String getCity() {
		return place == null ? null : place.city;
	}

	public String getDistrict() {
		return place == null ? null : place.district;
	}

	public String getStreet() {
		return place == null ? null : place.street;
	}

	public String getAddress() {
		return place == null ? null : place.address;
	}
}
