/*
 * Carries one list of AdvImage entries in the field named ad, which is null until set.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.AdvImage;

import java.util.List;

public class AdvSpmData {
	public List<AdvImage> ad;
}
