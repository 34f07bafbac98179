/*
 * Holds one advertisement entry as public string fields with no methods, and every field starts as
 * null.
 */
package com.privevia.client.app.main.beans.appindex;

public class AdvBean {
	public String img;
	public String name;
	public String url;
	public String dealer_id;
	public String h5_url;
	public String h5_title;
	public String is_show_cart;
}
