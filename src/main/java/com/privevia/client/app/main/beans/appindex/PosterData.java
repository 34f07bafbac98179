/*
 * Holds a single list of AdvBean entries in the field named poster.
 */
package com.privevia.client.app.main.beans.appindex;

import java.util.List;

public class PosterData {
	public List<AdvBean> poster;
}
