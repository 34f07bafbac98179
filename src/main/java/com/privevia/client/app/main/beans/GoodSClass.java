/*
 * Goods category with a class id and a class name.
 */
package com.privevia.client.app.main.beans;

public class GoodSClass {
	public String class_id;
	public String class_name;
}
