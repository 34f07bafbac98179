// Stand-in for AMap services PoiSearch: finds gazetteer places by name (within the city) and answers on the main thread (rCode 0: done).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.search.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
	}

	public static class Query {
		private final String query;
		private final String city;
		private int pageSize = 20;
		private int pageNum;

		/** ctgr: a place type; the gazetteer has none, so every type matches. */
		public Query(String query, String ctgr, String city) {
			this.query = query;
			this.city = city;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Query query;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	/**
	 * This stub runs the lookup on the calling thread, posts only the answer, and always gives
	 * rCode 0. AMap searches off the calling thread and gives a nonzero code when a search fails.
	 */
	public void searchPOIAsyn() {
		List<Gazetteer.Place> found = Gazetteer.byName(query.query, query.city);
		int from = Math.min(found.size(), query.pageNum * query.pageSize);
		int to = Math.min(found.size(), from + query.pageSize);
		final ArrayList<PoiItem> items = new ArrayList<PoiItem>();
		for (Gazetteer.Place p : found.subList(from, to)) {
			items.add(new PoiItem(p.name, p.address, new LatLonPoint(p.lat, p.lng), p.province, p.city, p.district));
		}
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onPoiSearched(new PoiResult(query, items), 0);
				}
			}
		});
	}
}
