/*
 * Wraps the sid string that ThirdLoginResult carries in data.
 */
package com.privevia.client.app.main.beans;

public class ReturnSid {
    public String sid;
}
