/*
 * Store list reply: type, message and CityAreaSupermarket entries.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class SupermarketResult {
	public int type;
	public String message;
	public List<CityAreaSupermarket> data;
}
