/*
 * Serializable browse address with province, city, district, coordinates, consignee and address
 * text. Unlike Address, id and dealer_num are ints here, so the two types do not read those fields
 * the same way.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class MemberBrowse implements Serializable {
    /**
     * 三个城市
     */
    public String province;
    public String city;
    public String district;

    private static final long serialVersionUID = 1L;
    /**
     * 经纬度 重要的两个字段 可以把数据精确到近乎的位置
     */
    public String wng;
    public String lng;
    public String consignee;
    /**
     * 13800000000
     */
    public String contact_phone;

    /**
     * 北京市东城区东华门街道建国门内大街建国门内大街北京市东城区东华门街道建国门内大街建国门内大街
     */
    public String address;
    /**
     * 4
     */
    public int id;

    /**
     * 1
     */
    public int dealer_num;
    /**
     * 0
     */
    public String address_id;

    public String addresss;
    /**
     * chooseStatus starts at 0 for every new instance.
     */
    public int chooseStatus = 0;
}
