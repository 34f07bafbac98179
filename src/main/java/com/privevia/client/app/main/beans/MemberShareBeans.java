/*
 * Share reply: type code, popup flag, message and the MemberShare content.
 */
package com.privevia.client.app.main.beans;

public class MemberShareBeans {
    //分享接口

    public int type;

    public String is_pop_message;

    public String message;

    public MemberShare data;
}
