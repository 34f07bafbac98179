// Stand-in for AMap location LocationManagerProxy: the device position comes from a setting (system properties location.lat/location.lng, see Gazetteer) and reaches the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
	private static LocationManagerProxy instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
	private boolean gpsEnable = true;

	public static synchronized LocationManagerProxy getInstance(Context context) {
		if (instance == null) {
			instance = new LocationManagerProxy();
		}
		return instance;
	}

	public void setGpsEnable(boolean gpsEnable) {
		this.gpsEnable = gpsEnable;
	}

	/**
	 * Reports the position once: the device does not move, so neither the interval nor the
	 * distance brings another fix.
	 */
	public void requestLocationData(final String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		listeners.add(listener);
		handler.post(new Runnable() {
			public void run() {
				if (!listeners.contains(listener)) {
					return;
				}
				LatLng position = Gazetteer.devicePosition();
				List<Gazetteer.Place> near = Gazetteer.nearest(position, Gazetteer.NEAR_METRES);
				listener.onLocationChanged(new AMapLocation(gpsEnable ? "gps" : provider, position.latitude,
						position.longitude, near.isEmpty() ? null : near.get(0)));
			}
		});
	}

	public void removeUpdates(AMapLocationListener listener) {
		listeners.remove(listener);
	}

	/** Ends this proxy; getInstance then makes a new one. */
	public void destroy() {
		listeners.clear();
		synchronized (LocationManagerProxy.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}
}
