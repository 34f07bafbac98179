/*
 * Plain data holder with four public fields: code, type, is_pop_message and message.
 */
package com.privevia.client.app.main.beans;

public class SendCodeBean {
	public String code;
	public int type;
	public String is_pop_message;
	public String message;
}
