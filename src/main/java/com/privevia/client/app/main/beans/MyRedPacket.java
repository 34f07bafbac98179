package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class MyRedPacket implements Serializable{
    public String id;
    public String bonus_name;  //包红包
    public String show_status; //是否显示 1显示分享按钮 0不显示 3是显示取消按钮
    public String bonus_img; //图片
    public String bonus_favorable; //0 否   1 是
    public String is_checked; //红包的类型0 添加红包   1 刷红包 2等等其他
    public String rebate_money; //红包使用条件
    public String bonus_money; //红包金额
    public String bonus_time; //红包时间
    public String title; //red_pack_title
    public String status_name;// 使用状态名字  取消  发挥  分享
    public String member_bonus_id; //如果点击取消传给接口的值
    /**
     * It does not matter that this comes after the fields. Fixed at 1, it keeps serialized forms
     * readable when fields are added.
     */
    private static final long serialVersionUID = 1L;
}
