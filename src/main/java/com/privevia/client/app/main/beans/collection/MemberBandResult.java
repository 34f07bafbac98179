/*
 * Extends BaseBen with a MemberData payload that wraps the MemberBand list.
 */
package com.privevia.client.app.main.beans.collection;

import com.privevia.client.app.main.beans.BaseBen;

public class MemberBandResult extends BaseBen {
    public MemberData data;
}
