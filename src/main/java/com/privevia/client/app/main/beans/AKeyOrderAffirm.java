/*
 * One-key order confirmation data: Supermarkets dealers, Consignee entries and two display
 * messages, added to BaseBen's type and message fields.
 */
package com.privevia.client.app.main.beans;

import com.privevia.client.app.main.beans.shoppingcar.Consignee;

import java.util.List;

/**
 * 确认一键先下单 的实体
 */
public class AKeyOrderAffirm extends BaseBen {

	public List<Supermarkets> dealer;
	public List<Consignee> consignee;
	public String show_message1;

	/**
	* 2017-04-05 16:00:00-2017-04-05 20:00:00可以预约送货
	*/
	public String show_message;
}
