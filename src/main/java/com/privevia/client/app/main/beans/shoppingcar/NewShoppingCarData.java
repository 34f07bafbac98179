/*
 * Pairs a TotalMessage summary with the list of NewDealers cart groups.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class NewShoppingCarData {
    public TotalMessage total_message;
    public List<NewDealers> goods_list;

}
