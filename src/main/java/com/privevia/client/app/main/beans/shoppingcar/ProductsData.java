/*
 * Groups a Products list under one ploy_name and one ploy_type string.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class ProductsData {
public String ploy_name;
public String ploy_type;
public List<Products> goods_list;
}
