package com.privevia.client.app.main.beans;

import java.io.Serializable;

/**
 * Every field is a string, the jump flags included.
 */
public class SweepRecharge implements Serializable {
    private static final long serialVersionUID = 1L;
    
     public String member_balance; //积分的余额
     public String rechage_money; //积分的钱数 "积分"
     public String show_content; //显示的内容
     public String is_jump;  //0 不跳转 1跳转
     /**
      * Codes stay text, so compare "1", "2" and "3" as strings.
      */
     public String rechage_type; //1 微信  2 支付宝 3网银
     public String activity_url; //添加的积分链接
     public String form_type; //1 跳转的时候是网页跳  2 h5跳
     public String jump_url;//跳转的链接

    
}
