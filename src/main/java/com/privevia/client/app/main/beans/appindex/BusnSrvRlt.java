/*
 * Extends BaseBen with a BusnsrvRltLis payload, which splits ServiceBean entries into two lists.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

public class BusnSrvRlt extends BaseBen {
	public BusnsrvRltLis data;
}
