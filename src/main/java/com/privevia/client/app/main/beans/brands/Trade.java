/*
 * Pairs a list of ClassName entries with a separate list of TradeMark goods.
 */
package com.privevia.client.app.main.beans.brands;

import com.privevia.client.app.main.beans.ClassName;

import java.util.List;

public class Trade {
	public List<ClassName> select_choose;
	public List<TradeMark>  goods_list;
}
