/*
 * Mutable pair of a cart id and a show string, reached only through its getters and setters.
 */
package com.privevia.client.app.main.beans;

public class CartsId {
	private String cart_id;
	private String show;

	public String getCart_id() {
		return cart_id;
	}

	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

}
