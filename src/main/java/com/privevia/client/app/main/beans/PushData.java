/*
 * Push payload whose title, link and message default to empty strings, while ONLINE starts as
 * null.
 */
package com.privevia.client.app.main.beans;

public class PushData {
	public String TITLE = "";
	public String URL = "";
	public String MESSAGE = "";
	public String ONLINE;//上下线
}
