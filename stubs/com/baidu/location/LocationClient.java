// Stand-in for Baidu location LocationClient: the device position comes from a setting (system properties location.lat/location.lng, see Gazetteer) and reaches the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Gazetteer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	/** One fix answers every request still waiting; with a scan span the next follows after it. */
	private final Runnable report = new Runnable() {
		public void run() {
			if (!started) {
				return;
			}
			LatLng position = Gazetteer.devicePosition();
			Gazetteer.Place place = null;
			if (option.needAddress) {
				List<Gazetteer.Place> near = Gazetteer.nearest(position, Gazetteer.NEAR_METRES);
				place = near.isEmpty() ? null : near.get(0);
			}
			BDLocation location = new BDLocation(position.latitude, position.longitude, place);
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
			if (started && option.scanSpan >= 1000) {
				schedule(option.scanSpan);
			}
		}
	};

	/** The position comes from the setting, so no system service of the context is used. */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			schedule(0);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}

	public boolean isStarted() {
		return started;
	}

	/** Asks for a fix now; a client that is not started gives none. */
	public void requestLocation() {
		if (started) {
			schedule(0);
		}
	}

	private void schedule(long delayMillis) {
		handler.removeCallbacks(report);
		handler.postDelayed(report, delayMillis);
	}
}
