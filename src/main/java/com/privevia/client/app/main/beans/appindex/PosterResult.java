/*
 * Extends BaseBen with a PosterData payload, so posters are held as AdvBean entries.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

public class PosterResult extends BaseBen {
	public PosterData data;
}
