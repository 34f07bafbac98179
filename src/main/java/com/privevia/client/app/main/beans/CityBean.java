package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 同下
 */
public class CityBean {
	/**
	 * 宿迁市
	 */
	public List<CityList> city;

	/**
	 * 0
	 */
	public String weixin_show;
}
