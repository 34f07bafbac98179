/*
 * Third-party login reply: ReturnSid in data, store list, type, message, two popup fields and
 * member id as a string.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 3方登陆返回来的数据
 *
 */
public class ThirdLoginResult {

    public ReturnSid data;
    public List<Supermarkets>dealer;

    public int type;

    public String is_pop;

    public String message;

    public String is_pop_message;
	
	public String member_id;
}
