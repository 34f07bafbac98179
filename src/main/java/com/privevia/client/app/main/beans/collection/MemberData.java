/*
 * Wraps a single MemberBand list in brand, which is null until assigned.
 */
package com.privevia.client.app.main.beans.collection;

import java.util.List;

public class MemberData {
    public List<MemberBand> brand;
}
