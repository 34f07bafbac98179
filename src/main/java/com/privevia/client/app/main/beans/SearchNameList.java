/*
 * Holds suggested goods names for search input.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class SearchNameList {

    public List<String> goods_name_list;//联想 ["菜油","白醋"]
}
