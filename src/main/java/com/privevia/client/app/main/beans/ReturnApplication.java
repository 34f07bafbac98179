/*
 * Return request info: store address and contact, completion and current times, and the remaining
 * time as an int.
 */
package com.privevia.client.app.main.beans;

public class ReturnApplication {
    public String address;
    public String consignee;  //如果我们没有测试则显示联系我们
    public String contact_phone;//令网店电话
    public String done_time;// 退货时间
    public String now_time; //现在时间
    public int remain_time; //退货剩余时间
}
