/*
 * Login reply: Users data, store list, type, message and popup flag.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class UserLoginResult {

	public Users data;

	public List<Supermarkets>dealer;

	public int type;

	public String message;

    public String is_pop_message;
}
