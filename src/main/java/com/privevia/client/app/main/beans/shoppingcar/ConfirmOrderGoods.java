/*
 * Pairs an int goods_count with a list of goods held as plain strings.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class ConfirmOrderGoods {
public int goods_count;
public List<String> goods;
}
