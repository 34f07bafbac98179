/*
 * Serializable goods option with name, jump flag, tacitly value, goods id and image, all kept as
 * strings.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class CheckGoods implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;

	public String is_jump;

	public String tacitly;

	public String goods_id;

	public String img;
}
