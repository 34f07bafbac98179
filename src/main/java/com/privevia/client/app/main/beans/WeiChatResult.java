/*
 * Token reply: access and refresh tokens, expiry as an int, openid and scope.
 */
package com.privevia.client.app.main.beans;

public class WeiChatResult {
public String access_token;
public int expires_in;
public String refresh_token;
public String openid;
public String scope;
}
