/*
 * Wraps one BrandsBean list in new_brand_arr, which is null until assigned.
 */
package com.privevia.client.app.main.beans.brands;

import java.util.List;

public class BrandsListBean {
	public List<BrandsBean> new_brand_arr;
}
