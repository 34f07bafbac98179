/*
 * Holds the integral and balance lists of MemberBalance, an int page count and a balance string.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class MemberBalanceData {
	public int all_page;
	public String member_balance;

	public List<MemberBalance> integral;
	public List<MemberBalance> balance;
}
