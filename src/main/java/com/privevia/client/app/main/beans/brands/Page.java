/*
 * Holds its paging counters as strings, so callers must parse them before any arithmetic.
 */
package com.privevia.client.app.main.beans.brands;

public class Page {
	public String currentPage;
	public String totalHits;
	public String totalPageCount;
}
