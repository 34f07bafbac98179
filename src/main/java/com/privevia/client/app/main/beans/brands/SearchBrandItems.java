/*
 * Holds a smaller brand entry made of only id, logo and name strings.
 */
package com.privevia.client.app.main.beans.brands;

public class SearchBrandItems {
	public String id;
	public String logo;
	public String name;
}
