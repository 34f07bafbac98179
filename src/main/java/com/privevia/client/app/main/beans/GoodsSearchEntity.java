/*
 * Search response wrapping GoodsSearchDataEntity, with string type, success, message and
 * is_pop_message fields.
 */
package com.privevia.client.app.main.beans;

public class GoodsSearchEntity {
	public GoodsSearchDataEntity data;
	public String success;

	/**
	 * success
	 */
	public String message;

	/**
	 * 1
	 */
	public String type;
	
	/**
	 * 0代表否
	 */
	public String is_pop_message;
}
