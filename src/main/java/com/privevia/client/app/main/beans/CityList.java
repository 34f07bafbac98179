/*
 * City entry that holds an id and a name as strings.
 */
package com.privevia.client.app.main.beans;

public class CityList {
	/**
	 * 1
	 */
	public String id;

	/**
	 * 宿迁市
	 */
	public String name;
}
