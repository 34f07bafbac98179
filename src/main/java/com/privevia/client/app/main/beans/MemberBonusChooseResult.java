/*
 * Response with MemberBonusChooseData in data, a message and an int type.
 */
package com.privevia.client.app.main.beans;

public class MemberBonusChooseResult {
	public MemberBonusChooseData data;
	public String message;
	public int type;
}
