package com.privevia.client.app.main.beans;

import java.util.ArrayList;

/**
 * Wraps a list of CartsId entries; the getter returns the stored list itself, so callers share and
 * can change it.
 */
public class CartsIds {
	private ArrayList<CartsId> carts_ids;

	public ArrayList<CartsId> getCarts_ids() {
		return carts_ids;
	}

	public void setCarts_ids(ArrayList<CartsId> carts_ids) {
		this.carts_ids = carts_ids;
	}

}
