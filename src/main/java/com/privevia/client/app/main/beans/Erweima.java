package com.privevia.client.app.main.beans;

/**
 * 同下
 */
public class Erweima {
	/**
	 * 二维码地址
	 */
	public String img;
}
