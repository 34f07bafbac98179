/*
 * Row holder for the red packet list owned by MyRedPacketAdapter; its two amount texts, title
 * text, time text and background image are filled by xUtils injection from the ViewInject ids, not
 * by the constructor.
 */
package com.privevia.client.app.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;

class RedPacketViewHolder {
    final MyRedPacketAdapter adapter;
    @ViewInject(R.id.red_packet_amount)
    public TextView amountText;
    @ViewInject(R.id.red_packet_amount_text)
    public TextView bonusMoney;
    @ViewInject(R.id.red_packet_title)
    public TextView title;
    @ViewInject(R.id.red_packet_time)
    public TextView bonusTime;
    @ViewInject(R.id.red_packet_item)
    public ImageView background;

    RedPacketViewHolder(MyRedPacketAdapter adapter) {
        this.adapter = adapter;
    }
}
