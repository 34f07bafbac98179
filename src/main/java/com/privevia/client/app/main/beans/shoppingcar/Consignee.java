package com.privevia.client.app.main.beans.shoppingcar;

import java.io.Serializable;

public class Consignee implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable after compatible field changes.
	 * Changing it breaks reading older data.
	 */
	private static final long serialVersionUID = 1L;
	public String browse_id;// 收货地址id
	public String province;// 省id
	public String city;// 市id
	public String district;// 县id
	public String street;// 街道id
	public String consignee_phone;// 收货人电话
	public String consignee_name;// 收货人姓名
	public String consignee_address; // 收货人简单详细地址，如：省市县，街道
	public String consignee_address_detail;// 收货人详细地址，如：门牌号，小区编号等
	public String is_default;// 是否默认收货地址， 0：普通地址，1：默认地址
	public String wng;// 纬度
	public String lng; // 经度
}
