/*
 * Extends BaseBen with one OrderBonus payload named data, which is null until assigned.
 */
package com.privevia.client.app.main.beans.redpacket;

import com.privevia.client.app.main.beans.BaseBen;

public class OrderBonusResult extends BaseBen {
	public OrderBonus data;

}
