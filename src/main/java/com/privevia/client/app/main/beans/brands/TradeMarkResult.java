/*
 * Does not extend BaseBen, and here is_pop_message is an int, while ShowSearchBrand stores it as a
 * string.
 */
package com.privevia.client.app.main.beans.brands;

public class TradeMarkResult {
	public Page count;
    public int type;
    public String message;
    public String is_colle;
    public int is_pop_message;
    public Trade data;
}
