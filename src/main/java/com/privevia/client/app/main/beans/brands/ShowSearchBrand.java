/*
 * Does not extend BaseBen, and declares its own message, is_pop_message and int type fields beside
 * the brand data and paging.
 */
package com.privevia.client.app.main.beans.brands;

public class ShowSearchBrand {
	public SearchBrand data;
	public String message;
	public String is_pop_message;
	public SearchBrandPage page;
    public int type;
}
