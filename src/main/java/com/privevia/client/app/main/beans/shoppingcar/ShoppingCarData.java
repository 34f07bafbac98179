/*
 * Holds one default_dealer Dealers entry plus a dealer_list of further Dealers entries.
 */
package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class ShoppingCarData {
public Dealers default_dealer;
public List<Dealers> dealer_list;
}
