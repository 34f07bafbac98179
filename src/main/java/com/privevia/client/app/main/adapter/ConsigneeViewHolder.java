/*
 * Caches the four views of one consignee row; xUtils ViewUtils.inject fills each annotated field
 * by its resource id, so the fields are null until inject has run on the inflated row.
 */
package com.privevia.client.app.main.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class ConsigneeViewHolder {
	final ConsigneeAdapter adapter;

	@ViewInject(R.id.consignee_name)
	public TextView nameView;
	@ViewInject(R.id.consignee_phone)
	public TextView phoneView;
	@ViewInject(R.id.consignee_address)
	public TextView addressView;
	@ViewInject(R.id.consignee_item)
	public LinearLayout layout;

	ConsigneeViewHolder(ConsigneeAdapter consigneeAdapter) {
		this.adapter = consigneeAdapter;
	}
}
