/*
 * Suggestion reply: type, message and a SearchNameList.
 */
package com.privevia.client.app.main.beans;

public class SearchNameListResult {
    public int type;
    public String message;//返回值处理
    public SearchNameList data;
}
