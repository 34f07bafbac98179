/*
 * Bonus totals: favorable money, used balance, bonus name and total money, kept as strings.
 */
package com.privevia.client.app.main.beans;

public class MemberBonusChooseData {
	public String favorable_money;
	public String use_balance;
	public String bonus_name;
	public String total_money;
}
