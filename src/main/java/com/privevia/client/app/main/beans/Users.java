package com.privevia.client.app.main.beans;

import java.io.Serializable;
import java.util.List;

public class Users implements Serializable {
private static final long serialVersionUID = 1L;

/**
 * A String, unlike the int type fields on the result classes.
 */
public String type;// 会员类型 1=普通会员 2=微信登录  3= 支付宝登录   4=qq登录
public String phonenumber; //手机号 传递
public String openid;
public String unionid;
public String sid;
public String password; //密码
public List<Supermarkets>dealer;

// -- 用于微信登陆的bean

	public String id;
	
	public String login;

}
