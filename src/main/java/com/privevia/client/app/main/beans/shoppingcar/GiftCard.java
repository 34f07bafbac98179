/*
 * Plain gift card data holder; is_checked holds "1" when the card is selected.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class GiftCard {

	public String id;
	public String amount;
	public String is_checked;
	public String verify_time;
	public String expiration_time;
	public String balabce;
}
