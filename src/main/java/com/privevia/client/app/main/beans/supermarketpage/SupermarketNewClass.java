/*
 * Plain data holder for one supermarket category: its id, name and image.
 */
package com.privevia.client.app.main.beans.supermarketpage;

public class SupermarketNewClass {
	
	/**
	 * 商超分类ID
	 */
	public String id;
	
	/**
	 * 商超分类名称
	 */
	public String name;
	
	/**
	 * 商超分类图片
	 */
	public String img;

}
