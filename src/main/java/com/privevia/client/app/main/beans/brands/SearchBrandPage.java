/*
 * Mirrors Page field for field, keeping current page, total hits and total page count as strings.
 */
package com.privevia.client.app.main.beans.brands;

public class SearchBrandPage {
	public String currentPage;
	public String totalHits;
	public String totalPageCount;
}
