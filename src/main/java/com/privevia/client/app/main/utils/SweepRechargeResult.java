/*
 * Holds public fields with a SweepRecharge payload in data.
 */
package com.privevia.client.app.main.utils;

import com.privevia.client.app.main.beans.SweepRecharge;

public class SweepRechargeResult {
	public String type;
	public String is_pop_message;
	public String message;
	public SweepRecharge data;
}
