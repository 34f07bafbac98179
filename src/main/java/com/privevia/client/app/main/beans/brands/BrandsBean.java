/*
 * Describes one brand with five strings: id, first letter, logo, name and pinYinName.
 */
package com.privevia.client.app.main.beans.brands;

public class BrandsBean {
	public String id;
	public String first_letter;
	public String logo;
	public String name;
	public String pinYinName;
}
