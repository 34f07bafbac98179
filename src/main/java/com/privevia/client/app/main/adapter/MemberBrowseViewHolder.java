/*
 * Row holder for the member browse list; its four text views are filled by xUtils ViewUtils.inject
 * from the ids in their ViewInject annotations, not by the constructor.
 */
package com.privevia.client.app.main.adapter;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class MemberBrowseViewHolder {
    final MemberBrowseAdapter adapter;
    @ViewInject(R.id.address_subtitle)
    public TextView address;
    @ViewInject(R.id.member_consignee)
    public TextView consignee;
    @ViewInject(R.id.member_phone_number)
    public TextView contactPhone;
    @ViewInject(R.id.dealer_num)
    public TextView dealerNum;

    MemberBrowseViewHolder(MemberBrowseAdapter adapter) {
        this.adapter = adapter;
    }
}
