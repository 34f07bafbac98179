/*
 * Wraps one list of AdvImage entries in the field ad, the same shape as AdvSpmData.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.AdvImage;

import java.util.List;

public class AdvertisingData {
	public List<AdvImage> ad ;
}
