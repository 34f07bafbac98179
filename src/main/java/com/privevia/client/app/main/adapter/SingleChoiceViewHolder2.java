/*
 * Holds the check mark, logo and label views of one pay_item row; xUtils injects them, and
 * SingleChoiceAdapter2 reads them through package access.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class SingleChoiceViewHolder2 {
	final SingleChoiceAdapter2 adapter;

	@ViewInject(R.id.check)
	ImageView checkIcon;

	@ViewInject(R.id.pay_logo)
	ImageView logoIcon;

	@ViewInject(R.id.pay_label)
	TextView payLabel;

	SingleChoiceViewHolder2(SingleChoiceAdapter2 adapter) {
		this.adapter = adapter;
	}
}
