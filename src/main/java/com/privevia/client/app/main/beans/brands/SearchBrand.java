/*
 * Wraps a SearchBrandItems list under new_brand_arr, the same field name BrandsListBean uses.
 */
package com.privevia.client.app.main.beans.brands;

import java.util.List;

public class SearchBrand {
	public List<SearchBrandItems> new_brand_arr;
}
