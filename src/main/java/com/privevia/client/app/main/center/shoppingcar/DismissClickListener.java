/*
 * Closes the cart product dialog without sending any request, calling both cancel and dismiss on
 * it.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {

	final ShoppingCartActivity activity;

	DismissClickListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.productDialog.cancel();
		activity.productDialog.dismiss();
	}
}
