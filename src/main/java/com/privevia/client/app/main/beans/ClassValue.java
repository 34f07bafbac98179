/*
 * One choice inside a ClassName filter group, with a key and a display name.
 */
package com.privevia.client.app.main.beans;

public class ClassValue {
	public String choose_key;
	public String choose_name;
}
