/*
 * Extends BaseBen with a ColleGoods payload that wraps a GoodBean list.
 */
package com.privevia.client.app.main.beans.collection;

import com.privevia.client.app.main.beans.BaseBen;

public class ColleGoodResult extends BaseBen{

	public ColleGoods data;
}
