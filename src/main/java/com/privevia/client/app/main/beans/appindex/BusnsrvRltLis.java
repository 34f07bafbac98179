/*
 * Extends BaseBen while holding two ServiceBean lists, ad_one and ad_two, both null until set.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

public class BusnsrvRltLis extends BaseBen {
	public List<ServiceBean> ad_one;
	public List<ServiceBean> ad_two;
}
