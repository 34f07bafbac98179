// Stand-in for Baidu search PoiSearch: finds gazetteer places by name (within the city) and answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Gazetteer;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	public boolean searchInCity(PoiCitySearchOption option) {
		List<Gazetteer.Place> found = Gazetteer.byName(option.keyword, option.city);
		int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
		int to = Math.min(found.size(), from + option.pageCapacity);
		final PoiResult result = new PoiResult(PoiInfo.of(found.subList(from, to)));
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onGetPoiResult(result);
				}
			}
		});
		return true;
	}

	/** After destroy no answer is delivered. */
	public void destroy() {
		listener = null;
	}
}
