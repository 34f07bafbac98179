/*
 * Hot search reply: type, message and a SearchHot.
 */
package com.privevia.client.app.main.beans;

public class SearchHotResult {
    public int type;
    public String message;//返回值处理
    public SearchHot data;
}
