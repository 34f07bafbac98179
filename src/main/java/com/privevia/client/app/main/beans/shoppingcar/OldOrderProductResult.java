/*
 * Extends BaseBen with a flat Products list, unlike the grouped ProductsData in
 * OrderProductResult.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

public class OldOrderProductResult extends BaseBen {
	public List<Products> data;

}
