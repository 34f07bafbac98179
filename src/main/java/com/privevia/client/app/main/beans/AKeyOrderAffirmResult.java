/*
 * Response holding the confirmation data and a separate list of BaseBean items.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class AKeyOrderAffirmResult extends BaseBen{
	
	public AKeyOrderAffirm data;
	// 洗衣相关的 大的list
	public List<BaseBean> laundry;

}
