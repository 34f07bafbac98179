/*
 * Keeps a map from Integer keys to untyped Object values, and each instance creates its own empty
 * map.
 */
package com.privevia.client.app.main.beans.appindex;

import java.util.HashMap;

public class HmData {
	public HashMap<Integer,Object> lisData = new HashMap<Integer, Object>();
}
