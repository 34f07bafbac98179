/*
 * Order trace reply: message, numeric type code and the list of trace entries.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class MemberOrderTraceResult {
    public String message;
    public int type;
    public List<MemberOrderTrace> data;
}
