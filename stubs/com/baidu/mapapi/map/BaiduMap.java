// Stand-in for Baidu map BaiduMap: the state of a MapView (centre, zoom) with its status-change and map-loaded callbacks on the main thread; nothing is rendered.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Gazetteer;

public class BaiduMap {

	public interface OnMapLoadedCallback {
		void onMapLoaded();
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final MapView view;
	private MapStatus status = new MapStatus(Gazetteer.CITY_CENTRE, 12);
	private OnMapStatusChangeListener statusListener;
	private OnMapLoadedCallback loadedCallback;
	private boolean loaded;
	private float lastX, lastY;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public MapStatus getMapStatus() {
		return status;
	}

	/** Moves the map; the listener hears of it (start, change, finish) when the centre or zoom really changes. */
	public void setMapStatus(MapStatusUpdate update) {
		final MapStatus next = update.applyTo(status);
		if (next.zoom == status.zoom && next.target.latitude == status.target.latitude
				&& next.target.longitude == status.target.longitude) {
			return;
		}
		status = next;
		view.invalidate();
		handler.post(new Runnable() {
			public void run() {
				if (statusListener != null) {
					statusListener.onMapStatusChangeStart(next);
					statusListener.onMapStatusChange(next);
					statusListener.onMapStatusChangeFinish(next);
				}
			}
		});
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		statusListener = listener;
	}

	/** The callback hears once that the map is loaded: when its view is attached, or now if it already is. */
	public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
		loadedCallback = callback;
		if (loaded) {
			postLoaded(callback);
		}
	}

	/** Removes the overlays; this stand-in draws none, so only the view is redrawn. */
	public void clear() {
		view.invalidate();
	}

	void onViewAttached() {
		if (!loaded) {
			loaded = true;
			postLoaded(loadedCallback);
		}
	}

	private void postLoaded(final OnMapLoadedCallback callback) {
		if (callback != null) {
			handler.post(new Runnable() {
				public void run() {
					if (callback == loadedCallback) {
						callback.onMapLoaded();
					}
				}
			});
		}
	}

	/** A drag moves the centre against the finger, at 2^(18 - zoom) metres per pixel. */
	boolean onTouch(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			if (statusListener != null) {
				statusListener.onMapStatusChangeStart(status);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			double metresPerPixel = Math.pow(2, 18 - status.zoom);
			double lat = status.target.latitude + (event.getY() - lastY) * metresPerPixel / 111320.0;
			double lng = status.target.longitude - (event.getX() - lastX) * metresPerPixel
					/ (111320.0 * Math.cos(Math.toRadians(status.target.latitude)));
			lastX = event.getX();
			lastY = event.getY();
			status = new MapStatus(new LatLng(lat, lng), status.zoom);
			view.invalidate();
			if (statusListener != null) {
				statusListener.onMapStatusChange(status);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (statusListener != null) {
				statusListener.onMapStatusChangeFinish(status);
			}
			return true;
		default:
			return false;
		}
	}

	void release() {
		statusListener = null;
		loadedCallback = null;
		handler.removeCallbacksAndMessages(null);
	}
}
