// Stand-in for Baidu search OnGetSuggestionResultListener: receives the answers of a SuggestionSearch.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
	void onGetSuggestionResult(SuggestionResult result);
}
