/*
 * Bonus selection values: bonus name, used balance and rebate amount, kept as strings.
 */
package com.privevia.client.app.main.beans;

public class MemberBonusChoose {
	public String bonus_name;
	public String use_balance;
	public String rebate_money;
}
