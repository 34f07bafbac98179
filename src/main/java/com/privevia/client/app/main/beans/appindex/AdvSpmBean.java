/*
 * Extends BaseBen and adds a single AdvSpmData payload field, which is null until it is assigned.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

public class AdvSpmBean extends BaseBen {
	public AdvSpmData data;
}
