package com.privevia.client.app.main.beans;

public class SweepRechargeResults {
    public String message;
    public int type ;
    /**
     * Int fields such as bonus, activity and is_jump read 0 when not set.
     */
    public int bonus;   // 在会员中心弹出来显示 返回的红包金额 0不显示1显示
    public int activity;// 等级提升跳转 跳转到晒一晒评论1 跳转  0不跳
    public String is_pop_message;// 积分  1积分商城  0不跳
    public String url;  //积分商城链接
    public int is_jump;
    public String jump_url; // 积分网址
    public String content;
    public int member_id;
    public int mac;
    public BaseBen baseben;

}
