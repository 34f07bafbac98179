/*
 * Does not extend BaseBen, and holds a message, an int type and a ConfirmOrder payload.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class ConfirmOrderResult {
public String message;
public ConfirmOrder data;
public int type;
}
