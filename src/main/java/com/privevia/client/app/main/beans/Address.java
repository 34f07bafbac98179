/*
 * Serializable address record that keeps its coordinates, street, detail address, consignee, phone
 * and ids, all as strings.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

/**
 * 地址返回 对应的bean
 */
public class Address implements Serializable {
    /**
     * Changing this value makes Address objects serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 经纬度 重要的两个字段 可以把数据精确到近乎的位置
     */
	public String wng;
	public String lng;
	/**
     * 门牌号
     */
    public String street;
    
    /**
     * 详细地址
     */
    public String address;
    /**
     * 收货人
     */
    public String consignee;

    /**
     *9
     */
    public String id;

    /**
     * 联系电话
     */
    public String contact_phone;

    /**
     * 2
     */
    public String member_browse_id;

    /**
     * 1
     */
    public String dealer_num;
}
