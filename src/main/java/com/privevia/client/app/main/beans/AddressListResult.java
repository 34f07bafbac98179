package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 历史地址的json
 */
public class AddressListResult {
	/**
	 * 1
	 */
	public int type;

	/**
	 * success
	 */
	public String message;

	/**
	 * 查询成功
	 */
	public List<Address> data;

}
