/*
 * Extends BaseBen with a list of ProductsData groups, and each group wraps its own Products list.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

public class OrderProductResult extends BaseBen {
	public List<ProductsData> data;

}
