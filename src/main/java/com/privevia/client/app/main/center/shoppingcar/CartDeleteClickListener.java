/*
 * Handles the delete button of the cart product dialog: it closes the dialog, sets the activity's
 * requestType to 2 and sends the activity's current requestParams with the CartDelete action.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.view.View.OnClickListener;

import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.http.RequestSender;

class CartDeleteClickListener implements OnClickListener {

	final ShoppingCartActivity activity;

	CartDeleteClickListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		//删除操作
		activity.productDialog.cancel();
		activity.productDialog.dismiss();
		activity.requestType = 2;
		RequestSender.sendRequest(activity, activity.requestParams, ApiConfig.cartDeleteAction);
	}
}
