/*
 * Holds invoice choices and implements Serializable with a fixed serialVersionUID of 1L.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String invoiceType;//发票类型
	public String invoiceName;//发票抬头
	public String invoiceChoose;//如果公司传" "个人传"0"
	/**
	 * A new instance starts at 0 until this field is assigned.
	 */
	public int invoiceChooseType;//0：个人1：公司
}
