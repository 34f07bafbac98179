/*
 * Row click handler that passes the consignee and position captured at bind time to the activity's
 * chooseAddress, reaching the activity through the adapter's package-visible field.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import com.privevia.client.app.main.beans.shoppingcar.Consignee;

class ConsigneeClickListener implements View.OnClickListener{

	final ConsigneeAdapter adapter;
	
	private final Consignee consignee;
	private final int position;
	
	ConsigneeClickListener(ConsigneeAdapter consigneeAdapter, Consignee consignee, int position){
		this.adapter = consigneeAdapter;
		this.consignee = consignee;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		adapter.activity.chooseAddress(consignee, position);
	}

}
