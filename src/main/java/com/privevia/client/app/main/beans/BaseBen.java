/*
 * Base response fields extended by AKeyOrderAffirm, ForwardMapArea and HpBaseBean: a type code, a
 * message, token ids and flags.
 */
package com.privevia.client.app.main.beans;

public class BaseBen {

    /**
     * 1
     */
    public int type;

    /**
     * 验证通过，自动登陆成功
     */
    public String message;

    public String access_token;
    public String openid;
    public String unionid;
    /**
     * 0
     */

    public String requestType;
    public String is_pop_message;

}
