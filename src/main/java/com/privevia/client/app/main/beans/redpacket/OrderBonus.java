/*
 * Holds a bonus name and three amounts, all as strings that need parsing before arithmetic.
 */
package com.privevia.client.app.main.beans.redpacket;

public class OrderBonus {
public String bonus_name;
public String favorable_money;
public String total_money;
public String use_balance;
}
