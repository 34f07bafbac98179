/*
 * Extends BaseBen with a BrandsListBean payload that holds the brand list.
 */
package com.privevia.client.app.main.beans.brands;

import com.privevia.client.app.main.beans.BaseBen;

public class BrandsSearchResult extends BaseBen{
	public BrandsListBean data;
}
