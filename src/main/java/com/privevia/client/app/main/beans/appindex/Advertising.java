/*
 * Holds four string fields named img, name, show and url, with no methods or checks.
 */
package com.privevia.client.app.main.beans.appindex;

public class Advertising {
	public String img;
	public String name;
	public String show;
	public String url;
}
