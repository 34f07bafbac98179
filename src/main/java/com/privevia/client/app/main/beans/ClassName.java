/*
 * Filter group: a parameter name, a first name and its list of ClassValue choices.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class ClassName {
	public String parameter_name;
	public String first_name;
	public List<ClassValue> parameter_value;
}
