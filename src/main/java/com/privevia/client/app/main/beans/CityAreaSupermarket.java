/*
 * Recursive node with an id, name and letter; child nests entries of this same type.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 选择那两栏城市和商超
 */
public class CityAreaSupermarket {
	public String id;
	public String name;
	public String letter;
	public List<CityAreaSupermarket> child;

}
