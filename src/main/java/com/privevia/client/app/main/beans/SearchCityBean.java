/*
 * City search reply wrapping a CityBean with type, message and popup flag.
 */
package com.privevia.client.app.main.beans;

public class SearchCityBean {
	
	public CityBean data;	
	public String message;
	public int type;
	
	public String is_pop_message;
	
}
