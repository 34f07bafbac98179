/*
 * Wraps a single GoodBean list in goods, which is null until assigned.
 */
package com.privevia.client.app.main.beans.collection;

import java.util.List;

public class ColleGoods {
	public List<GoodBean> goods;


}
