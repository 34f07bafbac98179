package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

/**
 * Does not extend BaseBen, and holds a message, an int type and a list of PayType options.
 */
public class PayTypeResult {
public String message;
public List<PayType> data;
public int type;
}
