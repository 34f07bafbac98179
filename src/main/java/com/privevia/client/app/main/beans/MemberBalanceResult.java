/*
 * Response with MemberBalanceData in data, a message and an int type.
 */
package com.privevia.client.app.main.beans;

public class MemberBalanceResult {
	public MemberBalanceData data;
	public String message;
	public int type;
}
