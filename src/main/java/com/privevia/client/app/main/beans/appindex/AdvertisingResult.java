/*
 * Extends BaseBen with one AdvertisingData payload named data, which is null until assigned.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

public class AdvertisingResult extends BaseBen {
	public AdvertisingData data;
}
