package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class MyLocation implements Serializable{
    private static final long serialVersionUID = 1L;
   public String province; //省
    public String city; //城市
    public String wng;  //经度
    public String lng;  //纬度
    public String district; //区县
    public String street;   //街道
    public String address;  //详细地址
    /**
     * addresss is a separate field from address; keep both spellings.
     */
    public String addresss;  //需要加市区的地址
    public String address_title;  //没有区县的地址
}
