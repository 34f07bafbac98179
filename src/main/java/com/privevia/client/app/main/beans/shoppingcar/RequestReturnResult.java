/*
 * Holds only a message string and an int type code.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class RequestReturnResult {
	public String message;
	public int type;
}
