/*
 * Holds a bare list of search key strings.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class Searchkey {
	
	public List<String> data;
	
}
