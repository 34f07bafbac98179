// Stand-in for Baidu search GeoCodeResult: the answer to a forward geocode (not asked by this app, so never produced here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
