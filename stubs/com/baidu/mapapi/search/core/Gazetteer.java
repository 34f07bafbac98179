// Stand-in support for the Baidu and AMap stand-ins: the device position setting and the place data (stubs/gazetteer.json) that locating and searching answer from.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Gazetteer {

	/** Places further than this from a point are not "at" it (reverse geocoding, location address). */
	public static final double NEAR_METRES = 5000;

	public static class Place {
		public String name;
		public String address;
		public String province;
		public String city;
		public String district;
		public String street;
		public double lat;
		public double lng;

		public LatLng location() {
			return new LatLng(lat, lng);
		}
	}

	private static class Data {
		Map<String, String> cityCodes;
		List<Place> places;
	}

	/** Central Beijing, the city of the seed data. */
	public static final LatLng CITY_CENTRE = new LatLng(39.915, 116.404);

	private static Data data;

	/** The device position: system properties location.lat and location.lng, by default CITY_CENTRE. */
	public static LatLng devicePosition() {
		String lat = System.getProperty("location.lat");
		String lng = System.getProperty("location.lng");
		return new LatLng(lat == null ? CITY_CENTRE.latitude : Double.parseDouble(lat),
				lng == null ? CITY_CENTRE.longitude : Double.parseDouble(lng));
	}

	public static synchronized List<Place> places() {
		if (data == null) {
			data = load();
		}
		return data.places;
	}

	public static String cityCode(String city) {
		places();
		return city == null ? null : data.cityCodes.get(city);
	}

	/** Places within maxMetres of the point, nearest first. */
	public static List<Place> nearest(final LatLng point, double maxMetres) {
		List<Place> found = new ArrayList<Place>();
		for (Place p : places()) {
			if (DistanceUtil.getDistance(point, p.location()) <= maxMetres) {
				found.add(p);
			}
		}
		Collections.sort(found, new Comparator<Place>() {
			public int compare(Place a, Place b) {
				return Double.compare(DistanceUtil.getDistance(point, a.location()),
						DistanceUtil.getDistance(point, b.location()));
			}
		});
		return found;
	}

	/** Places whose name holds the keyword (ignoring case), in the city if one is given. */
	public static List<Place> byName(String keyword, String city) {
		List<Place> found = new ArrayList<Place>();
		String key = keyword == null ? "" : keyword.trim().toLowerCase();
		for (Place p : places()) {
			if (p.name.toLowerCase().contains(key) && sameCity(city, p.city)) {
				found.add(p);
			}
		}
		return found;
	}

	/** "北京" and "北京市" name the same city; an empty city matches every place. */
	private static boolean sameCity(String wanted, String city) {
		if (wanted == null || wanted.trim().length() == 0) {
			return true;
		}
		return strip(wanted.trim()).equals(strip(city));
	}

	private static String strip(String city) {
		return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
	}

	private static Data load() {
		String path = System.getProperty("gazetteer.file", "stubs/gazetteer.json");
		try {
			InputStream in = new File(path).isFile() ? new FileInputStream(path)
					: Gazetteer.class.getResourceAsStream("/gazetteer.json");
			if (in == null) {
				throw new IllegalStateException("gazetteer not found: " + path);
			}
			Reader reader = new InputStreamReader(in, "UTF-8");
			try {
				return new Gson().fromJson(reader, Data.class);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("gazetteer not readable: " + path, e);
		}
	}
}
