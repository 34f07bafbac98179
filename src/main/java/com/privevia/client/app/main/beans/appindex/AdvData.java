/*
 * Groups two separate lists of AdvBean entries, and each list stays null until it is assigned.
 */
package com.privevia.client.app.main.beans.appindex;

import java.util.List;

public class AdvData {
	public List<AdvBean> ad_one;
	public List<AdvBean> ad_two;
}
