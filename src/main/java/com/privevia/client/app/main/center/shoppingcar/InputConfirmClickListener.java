/*
 * Confirms the amount typed into the cart product dialog and hands it to the activity's
 * updateCartCount. Products with kg_status 1 send countEdit's text as type 1; all others send a
 * weight built from the kg and jin fields as type 2. Empty count or zero weight shows a tip and
 * returns before the dialog is closed, so the user can correct the input.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.view.View.OnClickListener;

import com.privevia.client.app.main.beans.shoppingcar.Products;

class InputConfirmClickListener implements OnClickListener {

	final ShoppingCartActivity activity;

	private final Products products;

	InputConfirmClickListener(ShoppingCartActivity activity, Products products) {
		this.activity = activity;
		this.products = products;
	}

	@Override
	public void onClick(View view) {
		if (products.kg_status == 1) {
			String count = activity.countEdit.getText().toString();
			if (count == null || "".equals(count)) {
				activity.showTips("请输入商品数量");
				return;
			} else {
				activity.updateCartCount(products,
						activity.countEdit.getText().toString(), 1);
			}
		} else {
			//判断斤值的文本框信息是否为空，若一个为空或者两个都为空，将其值设置为0
			String kgText = activity.weightKgEdit.getText().toString();
			String jinText = activity.weightJinEdit.getText().toString();

			// Writing 0 into whichever fields are blank means both can be parsed below.
			if (!"".equals(kgText) && "".equals(jinText)) {
				activity.weightJinEdit.setText("0");
			} else if ("".equals(kgText) && !"".equals(jinText)) {
				activity.weightKgEdit.setText("0");
			} else if ("".equals(kgText) && "".equals(jinText)) {
				activity.weightKgEdit.setText("0");
				activity.weightJinEdit.setText("0");
			}

			String kg = activity.weightKgEdit.getText().toString();
			String jin = activity.weightJinEdit.getText().toString();
			// jin counts tenths: kg 1 and jin 3 give 1 + 3/10 = 1.3, sent as "1.3"; kg 0 and jin 0
			// give 0, which shows a tip instead.
			double money = Double.parseDouble(kg) + Double.parseDouble(jin) / 10;
			if (money > 0) {
				activity.updateCartCount(products, String.valueOf(money), 2);
			} else {
				activity.showTips("请输入商品重量");
				return;
			}
		}

		activity.productDialog.cancel();
		activity.productDialog.dismiss();
	}
}
